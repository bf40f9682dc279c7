/*
 * Stores the injector context it receives; the static factory A00 only forwards to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _5zz {
    public final InjectorContext injector;

    public _5zz(InjectorContext injector) {
        this.injector = injector;
    }

    public static _5zz A00(InjectorContext injector) {
        return new _5zz(injector);
    }
}
