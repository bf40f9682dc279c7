/*
 * Keeps the injector context passed in, set once; the static factory only forwards to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2yD {
    public final InjectorContext injector;

    public _2yD(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2yD A00(InjectorContext injector) {
        return new _2yD(injector);
    }
}
