/*
 * Holds one InjectorContext, set once by the constructor; static A00 just forwards its argument
 * there.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2r6 {
    public final InjectorContext injector;

    public _2r6(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2r6 A00(InjectorContext injector) {
        return new _2r6(injector);
    }
}
