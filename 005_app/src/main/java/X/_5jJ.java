/*
 * Holds the injector context passed in; static A00 creates a new instance per call, with nothing
 * cached.
 */
package X;

import app.livingroom.InjectorContext;

public final class _5jJ {
    public final InjectorContext injector;

    public _5jJ(InjectorContext injector) {
        this.injector = injector;
    }

    public static _5jJ A00(InjectorContext injector) {
        return new _5jJ(injector);
    }
}
