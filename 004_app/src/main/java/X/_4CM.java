/*
 * Wraps one InjectorContext, stored unchecked so a null passes through; each A01 call makes a new
 * object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4CM {
    public final InjectorContext injector;

    public _4CM(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4CM A01(InjectorContext injector) {
        return new _4CM(injector);
    }
}
