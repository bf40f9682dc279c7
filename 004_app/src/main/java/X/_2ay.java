/*
 * Stores the given InjectorContext by reference in a public final field, and static A01 forwards
 * it to the constructor and returns the result.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2ay {
    public final InjectorContext injector;

    public _2ay(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2ay A01(InjectorContext injector) {
        return new _2ay(injector);
    }
}
