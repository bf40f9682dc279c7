/*
 * Stores the supplied InjectorContext as-is; A00 returns a new instance for each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1u4 {
    public final InjectorContext injector;

    public _1u4(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1u4 A00(InjectorContext injector) {
        return new _1u4(injector);
    }
}
