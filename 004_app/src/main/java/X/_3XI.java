/*
 * Stores a supplied InjectorContext without checking it; A00 returns a new wrapper on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3XI {
    public final InjectorContext injector;

    public _3XI(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3XI A00(InjectorContext injector) {
        return new _3XI(injector);
    }
}
