/*
 * Holds the passed InjectorContext unchanged; A01 is a plain factory returning a new object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1iU {
    public final InjectorContext injector;

    public _1iU(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1iU A01(InjectorContext injector) {
        return new _1iU(injector);
    }
}
