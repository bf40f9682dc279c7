/*
 * Keeps the injector context passed in, set once; the static factory only forwards to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _30v {
    public final InjectorContext injector;

    public _30v(InjectorContext injector) {
        this.injector = injector;
    }

    public static _30v A00(InjectorContext injector) {
        return new _30v(injector);
    }
}
