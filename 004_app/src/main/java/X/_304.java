/*
 * Keeps the injector context passed in, set once; the static factory only forwards to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _304 {
    public final InjectorContext injector;

    public _304(InjectorContext injector) {
        this.injector = injector;
    }

    public static _304 A00(InjectorContext injector) {
        return new _304(injector);
    }
}
