/*
 * Wraps an InjectorContext in a public final field; static A01 constructs a new wrapper on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3em {
    public final InjectorContext injector;

    public _3em(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3em A01(InjectorContext injector) {
        return new _3em(injector);
    }
}
