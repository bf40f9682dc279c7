/*
 * Keeps the injector context passed in, set once; the static factory only forwards to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2yW {
    public final InjectorContext injector;

    public _2yW(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2yW A00(InjectorContext injector) {
        return new _2yW(injector);
    }
}
