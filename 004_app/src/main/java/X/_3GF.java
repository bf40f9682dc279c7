/*
 * Wraps an InjectorContext in a public final field; static A03 returns a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3GF {
    public final InjectorContext injector;

    public _3GF(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3GF A03(InjectorContext injector) {
        return new _3GF(injector);
    }
}
