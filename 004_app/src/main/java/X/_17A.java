/*
 * Keeps the given InjectorContext in a public final field; A00 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _17A {
    public final InjectorContext injector;

    public _17A(InjectorContext injector) {
        this.injector = injector;
    }

    public static _17A A00(InjectorContext injector) {
        return new _17A(injector);
    }
}
