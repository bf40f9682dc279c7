/*
 * Holds the supplied InjectorContext without checking it; A00 returns a new instance for each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1rR {
    public final InjectorContext injector;

    public _1rR(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1rR A00(InjectorContext injector) {
        return new _1rR(injector);
    }
}
