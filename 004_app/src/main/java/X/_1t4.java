/*
 * Holds the supplied InjectorContext as-is; A00 returns a new instance for each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1t4 {
    public final InjectorContext injector;

    public _1t4(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1t4 A00(InjectorContext injector) {
        return new _1t4(injector);
    }
}
