/*
 * Keeps the given InjectorContext in a public final field; A00 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _142 {
    public final InjectorContext injector;

    public _142(InjectorContext injector) {
        this.injector = injector;
    }

    public static _142 A00(InjectorContext injector) {
        return new _142(injector);
    }
}
