/*
 * Stores the given injector context in a public final field; the static factory returns a new
 * instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _32b {
    public final InjectorContext injector;

    public _32b(InjectorContext injector) {
        this.injector = injector;
    }

    public static _32b A00(InjectorContext injector) {
        return new _32b(injector);
    }
}
