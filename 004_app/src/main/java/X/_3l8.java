/*
 * Keeps the given InjectorContext in a final field; A00 just forwards its argument to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3l8 {
    public final InjectorContext injector;

    public _3l8(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3l8 A00(InjectorContext injector) {
        return new _3l8(injector);
    }
}
