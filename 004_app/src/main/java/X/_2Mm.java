/*
 * Wraps an injector context in a final field; A00 returns a new wrapper each time and does no null
 * check.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2Mm {
    public final InjectorContext injector;

    public _2Mm(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2Mm A00(InjectorContext injector) {
        return new _2Mm(injector);
    }
}
