/*
 * Stores the passed InjectorContext in a public final field, and static A01 returns a newly
 * constructed wrapper on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2jJ {
    public final InjectorContext injector;

    public _2jJ(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2jJ A01(InjectorContext injector) {
        return new _2jJ(injector);
    }
}
