/*
 * Holds one InjectorContext, set once in the constructor; static A00 returns a new wrapper around
 * it.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2KX {
    public final InjectorContext injector;

    public _2KX(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2KX A00(InjectorContext injector) {
        return new _2KX(injector);
    }
}
