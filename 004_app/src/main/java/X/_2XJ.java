/*
 * Stores an InjectorContext by reference in a final public field, and static A00 returns a
 * separate new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2XJ {
    public final InjectorContext injector;

    public _2XJ(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2XJ A00(InjectorContext injector) {
        return new _2XJ(injector);
    }
}
