/*
 * Keeps the injector context passed in, set once; the static factory only forwards to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2zt {
    public final InjectorContext injector;

    public _2zt(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2zt A00(InjectorContext injector) {
        return new _2zt(injector);
    }
}
