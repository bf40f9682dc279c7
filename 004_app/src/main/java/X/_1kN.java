/*
 * Wraps the passed InjectorContext unchanged; A00 creates a fresh instance every time it is
 * called.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1kN {
    public final InjectorContext injector;

    public _1kN(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1kN A00(InjectorContext injector) {
        return new _1kN(injector);
    }
}
