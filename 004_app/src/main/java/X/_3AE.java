/*
 * Stores the InjectorContext passed to it in a final field; A00 only forwards to the constructor
 * and returns the new object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3AE {
    public final InjectorContext injector;

    public _3AE(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3AE A00(InjectorContext injector) {
        return new _3AE(injector);
    }
}
