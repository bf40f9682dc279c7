/*
 * Stores the given injector context in a public final field; the static factory returns a new
 * instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2ye {
    public final InjectorContext injector;

    public _2ye(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2ye A00(InjectorContext injector) {
        return new _2ye(injector);
    }
}
