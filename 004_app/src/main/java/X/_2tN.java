/*
 * Holds one InjectorContext, set once by the constructor; static A03 just forwards its argument
 * there.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2tN {
    public final InjectorContext injector;

    public _2tN(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2tN A03(InjectorContext injector) {
        return new _2tN(injector);
    }
}
