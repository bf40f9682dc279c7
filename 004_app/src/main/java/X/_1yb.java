/*
 * Keeps the supplied InjectorContext as-is; A00 returns a new instance for each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1yb {
    public final InjectorContext injector;

    public _1yb(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1yb A00(InjectorContext injector) {
        return new _1yb(injector);
    }
}
