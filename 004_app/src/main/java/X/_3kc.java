/*
 * Wraps an InjectorContext in a public final field; static A00 constructs a new wrapper on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3kc {
    public final InjectorContext injector;

    public _3kc(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3kc A00(InjectorContext injector) {
        return new _3kc(injector);
    }
}
