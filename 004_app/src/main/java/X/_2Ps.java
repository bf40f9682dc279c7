/*
 * Holds the given injector context in a public final field; A00 and A01 are identical factories,
 * each returning a new instance built from that context.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2Ps {
    public final InjectorContext injector;

    public _2Ps(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2Ps A00(InjectorContext injector) {
        return new _2Ps(injector);
    }

    public static _2Ps A01(InjectorContext injector) {
        return new _2Ps(injector);
    }
}
