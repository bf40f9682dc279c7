/*
 * Wraps one InjectorContext, stored unchecked so a null passes through; each A00 call makes a new
 * object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _44X {
    public final InjectorContext injector;

    public _44X(InjectorContext injector) {
        this.injector = injector;
    }

    public static _44X A00(InjectorContext injector) {
        return new _44X(injector);
    }
}
