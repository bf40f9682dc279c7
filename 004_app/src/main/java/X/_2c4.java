/*
 * Wraps an InjectorContext set once at construction, and static A00 returns a separate new
 * instance for the passed context.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2c4 {
    public final InjectorContext injector;

    public _2c4(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2c4 A00(InjectorContext injector) {
        return new _2c4(injector);
    }
}
