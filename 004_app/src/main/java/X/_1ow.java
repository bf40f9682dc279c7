/*
 * Stores the passed InjectorContext without checking it; A00 builds a new instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1ow {
    public final InjectorContext injector;

    public _1ow(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1ow A00(InjectorContext injector) {
        return new _1ow(injector);
    }
}
