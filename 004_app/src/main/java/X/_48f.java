/*
 * Wraps one InjectorContext, stored unchecked so a null passes through; each A00 call makes a new
 * object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _48f {
    public final InjectorContext injector;

    public _48f(InjectorContext injector) {
        this.injector = injector;
    }

    public static _48f A00(InjectorContext injector) {
        return new _48f(injector);
    }
}
