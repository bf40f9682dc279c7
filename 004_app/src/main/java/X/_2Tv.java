/*
 * Stores the injector context it is given in a public final field; A00 builds a new instance on
 * every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2Tv {
    public final InjectorContext injector;

    public _2Tv(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2Tv A00(InjectorContext injector) {
        return new _2Tv(injector);
    }
}
