/*
 * Stores the given InjectorContext in a public final field, and the static factory A01 builds a
 * new instance around it every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2fz {
    public final InjectorContext injector;

    public _2fz(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2fz A01(InjectorContext injector) {
        return new _2fz(injector);
    }
}
