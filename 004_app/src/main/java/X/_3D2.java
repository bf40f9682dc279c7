/*
 * Wraps an InjectorContext in a public final field; static A00 returns a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3D2 {
    public final InjectorContext injector;

    public _3D2(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3D2 A00(InjectorContext injector) {
        return new _3D2(injector);
    }
}
