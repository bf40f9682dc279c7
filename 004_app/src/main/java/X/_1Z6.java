/*
 * Wraps an InjectorContext fixed for its lifetime; A00 constructs a new object for each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1Z6 {
    public final InjectorContext injector;

    public _1Z6(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1Z6 A00(InjectorContext injector) {
        return new _1Z6(injector);
    }
}
