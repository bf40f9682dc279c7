/*
 * Stores the given InjectorContext in a public final field; A00 returns a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _21X {
    public final InjectorContext injector;

    public _21X(InjectorContext injector) {
        this.injector = injector;
    }

    public static _21X A00(InjectorContext injector) {
        return new _21X(injector);
    }
}
