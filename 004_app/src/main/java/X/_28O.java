/*
 * Holds one InjectorContext, set once in the constructor; static A00 returns a new wrapper around
 * it.
 */
package X;

import app.livingroom.InjectorContext;

public final class _28O {
    public final InjectorContext injector;

    public _28O(InjectorContext injector) {
        this.injector = injector;
    }

    public static _28O A00(InjectorContext injector) {
        return new _28O(injector);
    }
}
