/*
 * Holds the given InjectorContext by reference in a public final field, and static A00 makes one
 * fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2is {
    public final InjectorContext injector;

    public _2is(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2is A00(InjectorContext injector) {
        return new _2is(injector);
    }
}
