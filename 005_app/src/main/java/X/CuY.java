/*
 * Stores the InjectorContext passed in; the field cannot be reassigned later.
 */
package X;

import app.livingroom.InjectorContext;

public final class CuY {
    public final InjectorContext injector;

    public CuY(InjectorContext injector) {
        this.injector = injector;
    }
}
