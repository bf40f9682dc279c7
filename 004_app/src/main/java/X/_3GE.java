/*
 * Wraps an InjectorContext in a public final field; static A02 returns a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3GE {
    public final InjectorContext injector;

    public _3GE(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3GE A02(InjectorContext injector) {
        return new _3GE(injector);
    }
}
