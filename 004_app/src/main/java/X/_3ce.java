/*
 * Stores a supplied InjectorContext without checking it; A00 returns a new wrapper on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3ce {
    public final InjectorContext injector;

    public _3ce(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3ce A00(InjectorContext injector) {
        return new _3ce(injector);
    }
}
