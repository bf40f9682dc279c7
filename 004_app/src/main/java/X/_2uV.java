/*
 * Holds one InjectorContext, set once by the constructor; static A00 just forwards its argument
 * there.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2uV {
    public final InjectorContext injector;

    public _2uV(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2uV A00(InjectorContext injector) {
        return new _2uV(injector);
    }
}
