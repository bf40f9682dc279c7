/*
 * Keeps the injector context passed in, set once; the static factory only forwards to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _31e {
    public final InjectorContext injector;

    public _31e(InjectorContext injector) {
        this.injector = injector;
    }

    public static _31e A00(InjectorContext injector) {
        return new _31e(injector);
    }
}
