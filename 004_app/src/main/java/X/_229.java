/*
 * Keeps the supplied InjectorContext as-is; A00 returns a new instance for each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _229 {
    public final InjectorContext injector;

    public _229(InjectorContext injector) {
        this.injector = injector;
    }

    public static _229 A00(InjectorContext injector) {
        return new _229(injector);
    }
}
