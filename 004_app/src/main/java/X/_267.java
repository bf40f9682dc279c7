/*
 * Holds one InjectorContext, set once in the constructor; static A00 returns a new wrapper around
 * it.
 */
package X;

import app.livingroom.InjectorContext;

public final class _267 {
    public final InjectorContext injector;

    public _267(InjectorContext injector) {
        this.injector = injector;
    }

    public static _267 A00(InjectorContext injector) {
        return new _267(injector);
    }
}
