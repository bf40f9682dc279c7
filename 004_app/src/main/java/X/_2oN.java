/*
 * Holds one InjectorContext, set once by the constructor; static A00 just forwards its argument
 * there.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2oN {
    public final InjectorContext injector;

    public _2oN(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2oN A00(InjectorContext injector) {
        return new _2oN(injector);
    }
}
