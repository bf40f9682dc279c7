/*
 * Keeps the given InjectorContext in a public final field; A00 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _14x {
    public final InjectorContext injector;

    public _14x(InjectorContext injector) {
        this.injector = injector;
    }

    public static _14x A00(InjectorContext injector) {
        return new _14x(injector);
    }
}
