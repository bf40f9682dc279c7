/*
 * Carries the given InjectorContext in a public final field, and static A00 builds a new instance
 * on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2iJ {
    public final InjectorContext injector;

    public _2iJ(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2iJ A00(InjectorContext injector) {
        return new _2iJ(injector);
    }
}
