/*
 * Holds one InjectorContext, set once in the constructor; static A00 returns a new wrapper around
 * it.
 */
package X;

import app.livingroom.InjectorContext;

public final class _29i {
    public final InjectorContext injector;

    public _29i(InjectorContext injector) {
        this.injector = injector;
    }

    public static _29i A00(InjectorContext injector) {
        return new _29i(injector);
    }
}
