/*
 * Wraps the passed InjectorContext by reference in a public final field, and static A00 creates
 * one new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2aO {
    public final InjectorContext injector;

    public _2aO(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2aO A00(InjectorContext injector) {
        return new _2aO(injector);
    }
}
