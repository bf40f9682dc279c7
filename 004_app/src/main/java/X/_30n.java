/*
 * Keeps the injector context passed in, set once; the static factory only forwards to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _30n {
    public final InjectorContext injector;

    public _30n(InjectorContext injector) {
        this.injector = injector;
    }

    public static _30n A00(InjectorContext injector) {
        return new _30n(injector);
    }
}
