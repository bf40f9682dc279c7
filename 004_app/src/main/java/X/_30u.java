/*
 * Stores the given injector context in a public final field; the static factory returns a new
 * instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _30u {
    public final InjectorContext injector;

    public _30u(InjectorContext injector) {
        this.injector = injector;
    }

    public static _30u A00(InjectorContext injector) {
        return new _30u(injector);
    }
}
