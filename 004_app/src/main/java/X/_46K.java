/*
 * Wraps one InjectorContext, stored unchecked so a null passes through; each A00 call makes a new
 * object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _46K {
    public final InjectorContext injector;

    public _46K(InjectorContext injector) {
        this.injector = injector;
    }

    public static _46K A00(InjectorContext injector) {
        return new _46K(injector);
    }
}
