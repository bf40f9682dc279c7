/*
 * Keeps the injector context passed in, set once; the static factory only forwards to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _31M {
    public final InjectorContext injector;

    public _31M(InjectorContext injector) {
        this.injector = injector;
    }

    public static _31M A00(InjectorContext injector) {
        return new _31M(injector);
    }
}
