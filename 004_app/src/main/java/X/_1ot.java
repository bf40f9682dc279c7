/*
 * Keeps one InjectorContext in a final field; A00 returns a new wrapper for each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1ot {
    public final InjectorContext injector;

    public _1ot(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1ot A00(InjectorContext injector) {
        return new _1ot(injector);
    }
}
