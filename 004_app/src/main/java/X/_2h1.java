/*
 * Wraps an InjectorContext fixed at construction, and its static factory A01 returns a new
 * instance for the passed context every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2h1 {
    public final InjectorContext injector;

    public _2h1(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2h1 A01(InjectorContext injector) {
        return new _2h1(injector);
    }
}
