/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _26u {
    public final InjectorContext injector;

    public _26u(InjectorContext injector) {
        this.injector = injector;
    }

    public static _26u A00(InjectorContext injector) {
        return new _26u(injector);
    }
}
