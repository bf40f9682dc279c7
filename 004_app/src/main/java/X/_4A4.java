/*
 * Wraps one InjectorContext, stored unchecked so a null passes through; each A00 call makes a new
 * object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4A4 {
    public final InjectorContext injector;

    public _4A4(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4A4 A00(InjectorContext injector) {
        return new _4A4(injector);
    }
}
