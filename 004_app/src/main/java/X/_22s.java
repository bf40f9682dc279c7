/*
 * Stores the supplied InjectorContext as-is; A00 returns a new instance for each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _22s {
    public final InjectorContext injector;

    public _22s(InjectorContext injector) {
        this.injector = injector;
    }

    public static _22s A00(InjectorContext injector) {
        return new _22s(injector);
    }
}
