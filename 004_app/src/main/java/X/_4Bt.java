/*
 * Wraps one InjectorContext, stored unchecked so a null passes through; each A00 call makes a new
 * object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4Bt {
    public final InjectorContext injector;

    public _4Bt(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4Bt A00(InjectorContext injector) {
        return new _4Bt(injector);
    }
}
