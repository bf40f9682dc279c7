/*
 * Wraps one InjectorContext, stored unchecked so a null passes through; each A00 call makes a new
 * object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _45d {
    public final InjectorContext injector;

    public _45d(InjectorContext injector) {
        this.injector = injector;
    }

    public static _45d A00(InjectorContext injector) {
        return new _45d(injector);
    }
}
