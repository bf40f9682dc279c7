/*
 * Wraps an InjectorContext in a public final field; static A02 returns a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3E2 {
    public final InjectorContext injector;

    public _3E2(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3E2 A02(InjectorContext injector) {
        return new _3E2(injector);
    }
}
