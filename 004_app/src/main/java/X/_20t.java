/*
 * Wraps the supplied InjectorContext as-is; A00 returns a new instance for each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _20t {
    public final InjectorContext injector;

    public _20t(InjectorContext injector) {
        this.injector = injector;
    }

    public static _20t A00(InjectorContext injector) {
        return new _20t(injector);
    }
}
