/*
 * Holds the given InjectorContext in a public final field, and static A00 builds a new holder for
 * it on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2dQ {
    public final InjectorContext injector;

    public _2dQ(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2dQ A00(InjectorContext injector) {
        return new _2dQ(injector);
    }
}
