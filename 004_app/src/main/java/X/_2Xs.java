/*
 * Holds the passed InjectorContext by reference in a public final field, and static A00 makes a
 * new holder on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2Xs {
    public final InjectorContext injector;

    public _2Xs(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2Xs A00(InjectorContext injector) {
        return new _2Xs(injector);
    }
}
