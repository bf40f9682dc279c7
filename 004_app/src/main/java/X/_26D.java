/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _26D {
    public final InjectorContext injector;

    public _26D(InjectorContext injector) {
        this.injector = injector;
    }

    public static _26D A00(InjectorContext injector) {
        return new _26D(injector);
    }
}
