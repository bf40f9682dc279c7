/*
 * Holds the supplied InjectorContext in a public final field, and static A00 creates one new
 * holder per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2Yj {
    public final InjectorContext injector;

    public _2Yj(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2Yj A00(InjectorContext injector) {
        return new _2Yj(injector);
    }
}
