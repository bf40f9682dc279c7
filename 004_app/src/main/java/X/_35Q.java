/*
 * Stores the InjectorContext passed to it in a final field; A00 only forwards to the constructor
 * and returns the new object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _35Q {
    public final InjectorContext injector;

    public _35Q(InjectorContext injector) {
        this.injector = injector;
    }

    public static _35Q A00(InjectorContext injector) {
        return new _35Q(injector);
    }
}
