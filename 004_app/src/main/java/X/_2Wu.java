/*
 * Stores the injector context it is given in a public final field; A00 builds a new instance on
 * every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2Wu {
    public final InjectorContext injector;

    public _2Wu(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2Wu A00(InjectorContext injector) {
        return new _2Wu(injector);
    }
}
