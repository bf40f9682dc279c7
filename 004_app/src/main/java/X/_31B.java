/*
 * Stores the given injector context in a public final field; the static factory returns a new
 * instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _31B {
    public final InjectorContext injector;

    public _31B(InjectorContext injector) {
        this.injector = injector;
    }

    public static _31B A00(InjectorContext injector) {
        return new _31B(injector);
    }
}
