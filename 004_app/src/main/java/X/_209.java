/*
 * Holds the given InjectorContext in a public final field; A00 returns a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _209 {
    public final InjectorContext injector;

    public _209(InjectorContext injector) {
        this.injector = injector;
    }

    public static _209 A00(InjectorContext injector) {
        return new _209(injector);
    }
}
