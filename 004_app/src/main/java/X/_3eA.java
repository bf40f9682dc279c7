/*
 * Keeps the given InjectorContext in a final field; A00 just forwards its argument to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3eA {
    public final InjectorContext injector;

    public _3eA(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3eA A00(InjectorContext injector) {
        return new _3eA(injector);
    }
}
