/*
 * Stores the given InjectorContext in a public final field; A00 returns a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1tN {
    public final InjectorContext injector;

    public _1tN(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1tN A00(InjectorContext injector) {
        return new _1tN(injector);
    }
}
