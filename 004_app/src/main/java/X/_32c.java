/*
 * Keeps the injector context passed in, set once; the static factory only forwards to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _32c {
    public final InjectorContext injector;

    public _32c(InjectorContext injector) {
        this.injector = injector;
    }

    public static _32c A00(InjectorContext injector) {
        return new _32c(injector);
    }
}
