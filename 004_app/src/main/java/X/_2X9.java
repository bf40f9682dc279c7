/*
 * Wraps the given InjectorContext in a public final field, and each call to static A00 yields a
 * new instance holding that context.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2X9 {
    public final InjectorContext injector;

    public _2X9(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2X9 A00(InjectorContext injector) {
        return new _2X9(injector);
    }
}
