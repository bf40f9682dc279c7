/*
 * Holds one InjectorContext, set once by the constructor; static A00 just forwards its argument
 * there.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2s4 {
    public final InjectorContext injector;

    public _2s4(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2s4 A00(InjectorContext injector) {
        return new _2s4(injector);
    }
}
