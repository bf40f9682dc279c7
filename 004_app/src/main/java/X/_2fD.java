/*
 * Holds the supplied InjectorContext by reference in a final field, and static A00 returns a
 * separate new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2fD {
    public final InjectorContext injector;

    public _2fD(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2fD A00(InjectorContext injector) {
        return new _2fD(injector);
    }
}
