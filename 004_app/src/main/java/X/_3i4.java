/*
 * Wraps an InjectorContext in a public final field; static A00 constructs a new wrapper on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3i4 {
    public final InjectorContext injector;

    public _3i4(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3i4 A00(InjectorContext injector) {
        return new _3i4(injector);
    }
}
