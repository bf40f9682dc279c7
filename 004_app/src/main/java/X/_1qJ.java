/*
 * Wraps an InjectorContext in a public final field; A00 returns a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1qJ {
    public final InjectorContext injector;

    public _1qJ(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1qJ A00(InjectorContext injector) {
        return new _1qJ(injector);
    }
}
