/*
 * Stores the given InjectorContext in a field that cannot be reassigned, and static A00 builds a
 * distinct instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2cS {
    public final InjectorContext injector;

    public _2cS(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2cS A00(InjectorContext injector) {
        return new _2cS(injector);
    }
}
