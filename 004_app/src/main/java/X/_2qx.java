/*
 * Holds one InjectorContext, set once by the constructor; static A00 just forwards its argument
 * there.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2qx {
    public final InjectorContext injector;

    public _2qx(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2qx A00(InjectorContext injector) {
        return new _2qx(injector);
    }
}
