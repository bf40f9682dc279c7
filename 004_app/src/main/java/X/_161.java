/*
 * Keeps the given InjectorContext in a public final field; A00 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _161 {
    public final InjectorContext injector;

    public _161(InjectorContext injector) {
        this.injector = injector;
    }

    public static _161 A00(InjectorContext injector) {
        return new _161(injector);
    }
}
