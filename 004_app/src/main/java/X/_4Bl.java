/*
 * Wraps one InjectorContext, stored unchecked so a null passes through; each A00 call makes a new
 * object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4Bl {
    public final InjectorContext injector;

    public _4Bl(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4Bl A00(InjectorContext injector) {
        return new _4Bl(injector);
    }
}
