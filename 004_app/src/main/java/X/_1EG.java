/*
 * Keeps the given InjectorContext in a public final field; A00 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1EG {
    public final InjectorContext injector;

    public _1EG(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1EG A00(InjectorContext injector) {
        return new _1EG(injector);
    }
}
