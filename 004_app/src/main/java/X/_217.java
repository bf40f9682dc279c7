/*
 * Keeps the given InjectorContext in a public final field; A00 returns a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _217 {
    public final InjectorContext injector;

    public _217(InjectorContext injector) {
        this.injector = injector;
    }

    public static _217 A00(InjectorContext injector) {
        return new _217(injector);
    }
}
