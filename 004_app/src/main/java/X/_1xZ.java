/*
 * Holds the supplied InjectorContext as-is; A00 returns a new instance for each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1xZ {
    public final InjectorContext injector;

    public _1xZ(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1xZ A00(InjectorContext injector) {
        return new _1xZ(injector);
    }
}
