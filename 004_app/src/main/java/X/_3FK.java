/*
 * Wraps an InjectorContext in a public final field; static A01 returns a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3FK {
    public final InjectorContext injector;

    public _3FK(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3FK A01(InjectorContext injector) {
        return new _3FK(injector);
    }
}
