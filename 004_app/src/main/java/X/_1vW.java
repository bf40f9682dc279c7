/*
 * Wraps the supplied InjectorContext as-is; A00 returns a new instance for each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1vW {
    public final InjectorContext injector;

    public _1vW(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1vW A00(InjectorContext injector) {
        return new _1vW(injector);
    }
}
