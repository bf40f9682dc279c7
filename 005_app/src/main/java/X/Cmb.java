/*
 * Stores the InjectorContext passed in; the field cannot be reassigned later.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cmb {
    public final InjectorContext injector;

    public Cmb(InjectorContext injector) {
        this.injector = injector;
    }
}
