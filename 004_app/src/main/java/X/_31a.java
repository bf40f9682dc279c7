/*
 * Stores the given injector context in a public final field; the static factory returns a new
 * instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _31a {
    public final InjectorContext injector;

    public _31a(InjectorContext injector) {
        this.injector = injector;
    }

    public static _31a A00(InjectorContext injector) {
        return new _31a(injector);
    }
}
