/*
 * Keeps the injector context passed in, set once; the static factory only forwards to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _30E {
    public final InjectorContext injector;

    public _30E(InjectorContext injector) {
        this.injector = injector;
    }

    public static _30E A00(InjectorContext injector) {
        return new _30E(injector);
    }
}
