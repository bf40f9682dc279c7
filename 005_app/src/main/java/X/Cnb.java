/*
 * Stores the InjectorContext passed in; the field cannot be reassigned later.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cnb {
    public final InjectorContext injector;

    public Cnb(InjectorContext injector) {
        this.injector = injector;
    }
}
