/*
 * Wraps an injector context in a final field; A00 returns a new wrapper each time and does no null
 * check.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2Ms {
    public final InjectorContext injector;

    public _2Ms(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2Ms A00(InjectorContext injector) {
        return new _2Ms(injector);
    }
}
