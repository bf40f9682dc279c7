/*
 * Keeps the injector context passed in, set once; the static factory only forwards to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2zN {
    public final InjectorContext injector;

    public _2zN(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2zN A00(InjectorContext injector) {
        return new _2zN(injector);
    }
}
