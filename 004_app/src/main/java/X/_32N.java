/*
 * Keeps the injector context passed in, set once; the static factory only forwards to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _32N {
    public final InjectorContext injector;

    public _32N(InjectorContext injector) {
        this.injector = injector;
    }

    public static _32N A00(InjectorContext injector) {
        return new _32N(injector);
    }
}
