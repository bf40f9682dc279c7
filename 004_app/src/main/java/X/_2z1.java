/*
 * Keeps the injector context passed in, set once; the static factory only forwards to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2z1 {
    public final InjectorContext injector;

    public _2z1(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2z1 A00(InjectorContext injector) {
        return new _2z1(injector);
    }
}
