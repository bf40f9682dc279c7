/*
 * Stores the passed InjectorContext in a public final field, and static A00 returns a new instance
 * wrapping it each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2YH {
    public final InjectorContext injector;

    public _2YH(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2YH A00(InjectorContext injector) {
        return new _2YH(injector);
    }
}
