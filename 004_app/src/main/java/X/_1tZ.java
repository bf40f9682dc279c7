/*
 * Keeps the supplied InjectorContext as-is; A00 returns a new instance for each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1tZ {
    public final InjectorContext injector;

    public _1tZ(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1tZ A00(InjectorContext injector) {
        return new _1tZ(injector);
    }
}
