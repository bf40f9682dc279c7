/*
 * Wraps one InjectorContext, stored unchecked so a null passes through; each A00 call makes a new
 * object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4Av {
    public final InjectorContext injector;

    public _4Av(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4Av A00(InjectorContext injector) {
        return new _4Av(injector);
    }
}
