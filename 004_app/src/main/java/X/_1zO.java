/*
 * Stores the supplied InjectorContext as-is; A00 returns a new instance for each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1zO {
    public final InjectorContext injector;

    public _1zO(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1zO A00(InjectorContext injector) {
        return new _1zO(injector);
    }
}
