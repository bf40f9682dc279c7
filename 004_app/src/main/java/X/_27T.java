/*
 * Holds one InjectorContext, set once in the constructor; static A00 returns a new wrapper around
 * it.
 */
package X;

import app.livingroom.InjectorContext;

public final class _27T {
    public final InjectorContext injector;

    public _27T(InjectorContext injector) {
        this.injector = injector;
    }

    public static _27T A00(InjectorContext injector) {
        return new _27T(injector);
    }
}
