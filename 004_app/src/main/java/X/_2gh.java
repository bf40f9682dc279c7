/*
 * Wraps the given InjectorContext in a field that cannot be reassigned, and static A00 returns a
 * new wrapper per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2gh {
    public final InjectorContext injector;

    public _2gh(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2gh A00(InjectorContext injector) {
        return new _2gh(injector);
    }
}
