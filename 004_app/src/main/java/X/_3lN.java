/*
 * Wraps an InjectorContext in a public final field; static A00 constructs a new wrapper on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3lN {
    public final InjectorContext injector;

    public _3lN(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3lN A00(InjectorContext injector) {
        return new _3lN(injector);
    }
}
