/*
 * Keeps the given InjectorContext in a final field; A00 just forwards its argument to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3l4 {
    public final InjectorContext injector;

    public _3l4(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3l4 A00(InjectorContext injector) {
        return new _3l4(injector);
    }
}
