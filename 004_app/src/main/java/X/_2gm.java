/*
 * Wraps one InjectorContext in a public final field, and static A00 yields a separate new instance
 * per call with no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2gm {
    public final InjectorContext injector;

    public _2gm(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2gm A00(InjectorContext injector) {
        return new _2gm(injector);
    }
}
