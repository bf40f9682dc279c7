/*
 * Holds the injector in a public final field; A00 forwards its argument straight to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1O7 {
    public final InjectorContext injector;

    public _1O7(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1O7 A00(InjectorContext injector) {
        return new _1O7(injector);
    }
}
