/*
 * Keeps the given InjectorContext in a public final field; A00 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _190 {
    public final InjectorContext injector;

    public _190(InjectorContext injector) {
        this.injector = injector;
    }

    public static _190 A00(InjectorContext injector) {
        return new _190(injector);
    }
}
