/*
 * Wraps an InjectorContext in a public final field; static A00 constructs a new wrapper on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3eM {
    public final InjectorContext injector;

    public _3eM(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3eM A00(InjectorContext injector) {
        return new _3eM(injector);
    }
}
