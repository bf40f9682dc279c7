/*
 * Wraps an InjectorContext in a final field; A00 builds a new wrapper on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1sq {
    public final InjectorContext injector;

    public _1sq(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1sq A00(InjectorContext injector) {
        return new _1sq(injector);
    }
}
