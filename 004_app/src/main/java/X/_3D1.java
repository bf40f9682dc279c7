/*
 * Wraps an InjectorContext in a public final field; static A01 returns a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3D1 {
    public final InjectorContext injector;

    public _3D1(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3D1 A01(InjectorContext injector) {
        return new _3D1(injector);
    }
}
