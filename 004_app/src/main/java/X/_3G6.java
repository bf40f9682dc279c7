/*
 * Wraps an InjectorContext in a public final field; static A02 returns a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3G6 {
    public final InjectorContext injector;

    public _3G6(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3G6 A02(InjectorContext injector) {
        return new _3G6(injector);
    }
}
