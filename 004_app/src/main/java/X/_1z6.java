/*
 * Wraps the given InjectorContext in a public final field; A00 returns a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1z6 {
    public final InjectorContext injector;

    public _1z6(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1z6 A00(InjectorContext injector) {
        return new _1z6(injector);
    }
}
