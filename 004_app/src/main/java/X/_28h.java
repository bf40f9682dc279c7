/*
 * Holds one InjectorContext, set once in the constructor; static A00 returns a new wrapper around
 * it.
 */
package X;

import app.livingroom.InjectorContext;

public final class _28h {
    public final InjectorContext injector;

    public _28h(InjectorContext injector) {
        this.injector = injector;
    }

    public static _28h A00(InjectorContext injector) {
        return new _28h(injector);
    }
}
