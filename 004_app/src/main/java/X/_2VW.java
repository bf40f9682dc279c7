/*
 * Wraps an injector context in a final field; A00 returns a new wrapper each time and does no null
 * check.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2VW {
    public final InjectorContext injector;

    public _2VW(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2VW A00(InjectorContext injector) {
        return new _2VW(injector);
    }
}
