/*
 * Wraps an injector context in a final field; A00 returns a new wrapper each time and does no null
 * check.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2SP {
    public final InjectorContext injector;

    public _2SP(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2SP A00(InjectorContext injector) {
        return new _2SP(injector);
    }
}
