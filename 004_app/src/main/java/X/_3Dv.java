/*
 * Wraps an InjectorContext in a public final field; static A0C returns a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3Dv {
    public final InjectorContext injector;

    public _3Dv(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3Dv A0C(InjectorContext injector) {
        return new _3Dv(injector);
    }
}
