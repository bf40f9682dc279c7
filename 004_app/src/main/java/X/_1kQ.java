/*
 * Keeps one InjectorContext in a public final field; A00 returns a new instance, with no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1kQ {
    public final InjectorContext injector;

    public _1kQ(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1kQ A00(InjectorContext injector) {
        return new _1kQ(injector);
    }
}
