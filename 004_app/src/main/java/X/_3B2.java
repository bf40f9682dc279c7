/*
 * Stores the InjectorContext passed to it in a final field; A00 only forwards to the constructor
 * and returns the new object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3B2 {
    public final InjectorContext injector;

    public _3B2(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3B2 A00(InjectorContext injector) {
        return new _3B2(injector);
    }
}
