/*
 * Stores an InjectorContext, set once in the constructor; A01 returns a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1O0 {
    public final InjectorContext injector;

    public _1O0(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1O0 A01(InjectorContext injector) {
        return new _1O0(injector);
    }
}
