/*
 * Wraps an InjectorContext in a public final field; static A00 returns a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3H7 {
    public final InjectorContext injector;

    public _3H7(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3H7 A00(InjectorContext injector) {
        return new _3H7(injector);
    }
}
