/*
 * Holds the supplied InjectorContext as-is; A00 returns a new instance for each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _242 {
    public final InjectorContext injector;

    public _242(InjectorContext injector) {
        this.injector = injector;
    }

    public static _242 A00(InjectorContext injector) {
        return new _242(injector);
    }
}
