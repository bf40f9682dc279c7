/*
 * Wraps an InjectorContext in a public final field; A00 returns a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1or {
    public final InjectorContext injector;

    public _1or(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1or A00(InjectorContext injector) {
        return new _1or(injector);
    }
}
