/*
 * Stores the InjectorContext passed to it in a final field; A00 only forwards to the constructor
 * and returns the new object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _38d {
    public final InjectorContext injector;

    public _38d(InjectorContext injector) {
        this.injector = injector;
    }

    public static _38d A00(InjectorContext injector) {
        return new _38d(injector);
    }
}
