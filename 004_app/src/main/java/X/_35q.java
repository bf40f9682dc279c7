/*
 * Stores the InjectorContext passed to it in a final field; A00 only forwards to the constructor
 * and returns the new object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _35q {
    public final InjectorContext injector;

    public _35q(InjectorContext injector) {
        this.injector = injector;
    }

    public static _35q A00(InjectorContext injector) {
        return new _35q(injector);
    }
}
