/*
 * Wraps the given InjectorContext in a public final field; A00 returns a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _22B {
    public final InjectorContext injector;

    public _22B(InjectorContext injector) {
        this.injector = injector;
    }

    public static _22B A00(InjectorContext injector) {
        return new _22B(injector);
    }
}
