/*
 * Wraps one InjectorContext, stored unchecked so a null passes through; each A00 call makes a new
 * object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4Cb {
    public final InjectorContext injector;

    public _4Cb(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4Cb A00(InjectorContext injector) {
        return new _4Cb(injector);
    }
}
