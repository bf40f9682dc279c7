/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2C2 {
    public final InjectorContext injector;

    public _2C2(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2C2 A00(InjectorContext injector) {
        return new _2C2(injector);
    }
}
