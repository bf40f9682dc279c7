/*
 * Holds one InjectorContext, set once by the constructor; static A00 just forwards its argument
 * there.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2oe {
    public final InjectorContext injector;

    public _2oe(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2oe A00(InjectorContext injector) {
        return new _2oe(injector);
    }
}
