/*
 * Stores the given injector context in a public final field; the static factory returns a new
 * instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _32i {
    public final InjectorContext injector;

    public _32i(InjectorContext injector) {
        this.injector = injector;
    }

    public static _32i A01(InjectorContext injector) {
        return new _32i(injector);
    }
}
