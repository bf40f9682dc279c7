/*
 * Holds the supplied InjectorContext without checking it; A00 returns a new instance for each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1pW {
    public final InjectorContext injector;

    public _1pW(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1pW A00(InjectorContext injector) {
        return new _1pW(injector);
    }
}
