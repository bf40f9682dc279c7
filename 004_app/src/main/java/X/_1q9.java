/*
 * Keeps the supplied InjectorContext without checking it; A00 returns a new instance for each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1q9 {
    public final InjectorContext injector;

    public _1q9(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1q9 A00(InjectorContext injector) {
        return new _1q9(injector);
    }
}
