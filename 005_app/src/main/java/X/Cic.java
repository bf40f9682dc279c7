/*
 * Stores the InjectorContext passed in; the field cannot be reassigned later.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cic {
    public final InjectorContext injector;

    public Cic(InjectorContext injector) {
        this.injector = injector;
    }
}
