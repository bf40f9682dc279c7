/*
 * Keeps the given InjectorContext in a public final field; A00 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1HA {
    public final InjectorContext injector;

    public _1HA(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1HA A00(InjectorContext injector) {
        return new _1HA(injector);
    }
}
