/*
 * Wraps the supplied InjectorContext as-is; A00 returns a new instance for each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _23S {
    public final InjectorContext injector;

    public _23S(InjectorContext injector) {
        this.injector = injector;
    }

    public static _23S A00(InjectorContext injector) {
        return new _23S(injector);
    }
}
