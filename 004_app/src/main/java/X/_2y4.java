/*
 * Stores the given injector context in a public final field; the static factory returns a new
 * instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2y4 {
    public final InjectorContext injector;

    public _2y4(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2y4 A00(InjectorContext injector) {
        return new _2y4(injector);
    }
}
