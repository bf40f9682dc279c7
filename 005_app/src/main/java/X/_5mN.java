/*
 * Wraps the given injector context; static A00 returns a separate new object on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _5mN {
    public final InjectorContext injector;

    public _5mN(InjectorContext injector) {
        this.injector = injector;
    }

    public static _5mN A00(InjectorContext injector) {
        return new _5mN(injector);
    }
}
