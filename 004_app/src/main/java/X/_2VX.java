/*
 * Stores the injector context it is given in a public final field; A00 builds a new instance on
 * every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2VX {
    public final InjectorContext injector;

    public _2VX(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2VX A00(InjectorContext injector) {
        return new _2VX(injector);
    }
}
