/*
 * Stores the supplied InjectorContext in a public final field, and each call to static A00
 * produces a separate new wrapper.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2Xw {
    public final InjectorContext injector;

    public _2Xw(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2Xw A00(InjectorContext injector) {
        return new _2Xw(injector);
    }
}
