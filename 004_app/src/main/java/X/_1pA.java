/*
 * Keeps the given InjectorContext in a public final field; A00 returns a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1pA {
    public final InjectorContext injector;

    public _1pA(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1pA A00(InjectorContext injector) {
        return new _1pA(injector);
    }
}
