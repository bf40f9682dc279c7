/*
 * Stores the given injector context in a public final field; the static factory returns a new
 * instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _302 {
    public final InjectorContext injector;

    public _302(InjectorContext injector) {
        this.injector = injector;
    }

    public static _302 A00(InjectorContext injector) {
        return new _302(injector);
    }
}
