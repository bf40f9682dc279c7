/*
 * Wraps an InjectorContext in a public final field; static A00 returns a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3I9 {
    public final InjectorContext injector;

    public _3I9(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3I9 A00(InjectorContext injector) {
        return new _3I9(injector);
    }
}
