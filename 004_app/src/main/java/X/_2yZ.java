/*
 * Stores the given injector context in a public final field; the static factory returns a new
 * instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2yZ {
    public final InjectorContext injector;

    public _2yZ(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2yZ A00(InjectorContext injector) {
        return new _2yZ(injector);
    }
}
