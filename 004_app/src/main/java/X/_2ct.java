/*
 * Wraps the given InjectorContext in a public final field, and static A00 returns a newly built
 * instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2ct {
    public final InjectorContext injector;

    public _2ct(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2ct A00(InjectorContext injector) {
        return new _2ct(injector);
    }
}
