/*
 * Keeps the given InjectorContext in a public final field; A01 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1AD {
    public final InjectorContext injector;

    public _1AD(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1AD A01(InjectorContext injector) {
        return new _1AD(injector);
    }
}
