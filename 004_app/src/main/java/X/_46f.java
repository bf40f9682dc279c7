/*
 * Wraps one InjectorContext, stored unchecked so a null passes through; each A03 call makes a new
 * object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _46f {
    public final InjectorContext injector;

    public _46f(InjectorContext injector) {
        this.injector = injector;
    }

    public static _46f A03(InjectorContext injector) {
        return new _46f(injector);
    }
}
