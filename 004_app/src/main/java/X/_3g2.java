/*
 * Keeps the given InjectorContext in a final field; A00 just forwards its argument to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3g2 {
    public final InjectorContext injector;

    public _3g2(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3g2 A00(InjectorContext injector) {
        return new _3g2(injector);
    }
}
