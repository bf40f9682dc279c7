/*
 * Wraps one InjectorContext, stored unchecked so a null passes through; each A00 call makes a new
 * object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _48G {
    public final InjectorContext injector;

    public _48G(InjectorContext injector) {
        this.injector = injector;
    }

    public static _48G A00(InjectorContext injector) {
        return new _48G(injector);
    }
}
