/*
 * Wraps an InjectorContext in a public final field; static A00 returns a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3F3 {
    public final InjectorContext injector;

    public _3F3(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3F3 A00(InjectorContext injector) {
        return new _3F3(injector);
    }
}
