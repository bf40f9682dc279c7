/*
 * Keeps the injector context passed in, set once; the static factory only forwards to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _31E {
    public final InjectorContext injector;

    public _31E(InjectorContext injector) {
        this.injector = injector;
    }

    public static _31E A00(InjectorContext injector) {
        return new _31E(injector);
    }
}
