/*
 * Wraps one InjectorContext, stored unchecked so a null passes through; each A00 call makes a new
 * object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4Ef {
    public final InjectorContext injector;

    public _4Ef(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4Ef A00(InjectorContext injector) {
        return new _4Ef(injector);
    }
}
