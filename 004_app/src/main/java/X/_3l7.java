/*
 * Wraps an InjectorContext in a public final field; static A00 constructs a new wrapper on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3l7 {
    public final InjectorContext injector;

    public _3l7(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3l7 A00(InjectorContext injector) {
        return new _3l7(injector);
    }
}
