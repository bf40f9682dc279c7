/*
 * Stores a supplied InjectorContext without checking it; A00 returns a new wrapper on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3de {
    public final InjectorContext injector;

    public _3de(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3de A00(InjectorContext injector) {
        return new _3de(injector);
    }
}
