/*
 * Holds the supplied InjectorContext as-is; A00 returns a new instance for each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _21K {
    public final InjectorContext injector;

    public _21K(InjectorContext injector) {
        this.injector = injector;
    }

    public static _21K A00(InjectorContext injector) {
        return new _21K(injector);
    }
}
