/*
 * Keeps the injector context passed in, set once; the static factory only forwards to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _32j {
    public final InjectorContext injector;

    public _32j(InjectorContext injector) {
        this.injector = injector;
    }

    public static _32j A00(InjectorContext injector) {
        return new _32j(injector);
    }
}
