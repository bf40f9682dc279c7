/*
 * Stores the InjectorContext passed to it in a final field; A00 only forwards to the constructor
 * and returns the new object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _36m {
    public final InjectorContext injector;

    public _36m(InjectorContext injector) {
        this.injector = injector;
    }

    public static _36m A00(InjectorContext injector) {
        return new _36m(injector);
    }
}
