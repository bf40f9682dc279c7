/*
 * Holds one InjectorContext, set once in the constructor; static A00 returns a new wrapper around
 * it.
 */
package X;

import app.livingroom.InjectorContext;

public final class _29a {
    public final InjectorContext injector;

    public _29a(InjectorContext injector) {
        this.injector = injector;
    }

    public static _29a A00(InjectorContext injector) {
        return new _29a(injector);
    }
}
