/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2Hm {
    public final InjectorContext injector;

    public _2Hm(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2Hm A00(InjectorContext injector) {
        return new _2Hm(injector);
    }
}
