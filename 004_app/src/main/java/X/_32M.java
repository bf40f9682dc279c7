/*
 * Stores the given injector context in a public final field; the static factory returns a new
 * instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _32M {
    public final InjectorContext injector;

    public _32M(InjectorContext injector) {
        this.injector = injector;
    }

    public static _32M A00(InjectorContext injector) {
        return new _32M(injector);
    }
}
