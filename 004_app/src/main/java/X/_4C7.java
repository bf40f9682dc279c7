/*
 * Wraps one InjectorContext, stored unchecked so a null passes through; each A00 call makes a new
 * object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4C7 {
    public final InjectorContext injector;

    public _4C7(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4C7 A00(InjectorContext injector) {
        return new _4C7(injector);
    }
}
