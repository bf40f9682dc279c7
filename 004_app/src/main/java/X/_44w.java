/*
 * Wraps one InjectorContext, stored unchecked so a null passes through; each A00 call makes a new
 * object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _44w {
    public final InjectorContext injector;

    public _44w(InjectorContext injector) {
        this.injector = injector;
    }

    public static _44w A00(InjectorContext injector) {
        return new _44w(injector);
    }
}
