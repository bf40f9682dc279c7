/*
 * Stores the supplied InjectorContext without checking it; A00 returns a new instance for each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1qY {
    public final InjectorContext injector;

    public _1qY(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1qY A00(InjectorContext injector) {
        return new _1qY(injector);
    }
}
