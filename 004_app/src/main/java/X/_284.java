/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _284 {
    public final InjectorContext injector;

    public _284(InjectorContext injector) {
        this.injector = injector;
    }

    public static _284 A00(InjectorContext injector) {
        return new _284(injector);
    }
}
