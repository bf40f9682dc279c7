/*
 * Wraps an InjectorContext in a public final field; static A04 returns a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3DQ {
    public final InjectorContext injector;

    public _3DQ(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3DQ A04(InjectorContext injector) {
        return new _3DQ(injector);
    }
}
