/*
 * Wraps the supplied InjectorContext without checking it; A00 returns a new instance for each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1rF {
    public final InjectorContext injector;

    public _1rF(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1rF A00(InjectorContext injector) {
        return new _1rF(injector);
    }
}
