/*
 * Holds one InjectorContext, set once in the constructor; static A00 returns a new wrapper around
 * it.
 */
package X;

import app.livingroom.InjectorContext;

public final class _29F {
    public final InjectorContext injector;

    public _29F(InjectorContext injector) {
        this.injector = injector;
    }

    public static _29F A00(InjectorContext injector) {
        return new _29F(injector);
    }
}
