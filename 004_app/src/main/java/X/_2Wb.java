/*
 * Wraps an injector context in a final field; A00 returns a new wrapper each time and does no null
 * check.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2Wb {
    public final InjectorContext injector;

    public _2Wb(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2Wb A00(InjectorContext injector) {
        return new _2Wb(injector);
    }
}
