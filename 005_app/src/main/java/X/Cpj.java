/*
 * Stores the InjectorContext passed in; the field cannot be reassigned later.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cpj {
    public final InjectorContext injector;

    public Cpj(InjectorContext injector) {
        this.injector = injector;
    }
}
