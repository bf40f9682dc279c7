/*
 * Stores the given injector context in a public final field; the static factory returns a new
 * instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _31q {
    public final InjectorContext injector;

    public _31q(InjectorContext injector) {
        this.injector = injector;
    }

    public static _31q A00(InjectorContext injector) {
        return new _31q(injector);
    }
}
