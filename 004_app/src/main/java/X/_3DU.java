/*
 * Wraps an InjectorContext in a public final field; static A01 returns a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3DU {
    public final InjectorContext injector;

    public _3DU(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3DU A01(InjectorContext injector) {
        return new _3DU(injector);
    }
}
