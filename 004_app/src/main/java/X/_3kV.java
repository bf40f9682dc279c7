/*
 * Keeps the given InjectorContext in a final field; A00 just forwards its argument to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3kV {
    public final InjectorContext injector;

    public _3kV(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3kV A00(InjectorContext injector) {
        return new _3kV(injector);
    }
}
