/*
 * Wraps an InjectorContext in a public final field; static A03 constructs a new wrapper on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3hj {
    public final InjectorContext injector;

    public _3hj(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3hj A03(InjectorContext injector) {
        return new _3hj(injector);
    }
}
