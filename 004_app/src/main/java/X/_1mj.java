/*
 * Wraps an InjectorContext in a public final field; A00 returns a distinct new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1mj {
    public final InjectorContext injector;

    public _1mj(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1mj A00(InjectorContext injector) {
        return new _1mj(injector);
    }
}
