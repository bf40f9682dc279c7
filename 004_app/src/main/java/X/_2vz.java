/*
 * Holds one InjectorContext, set once by the constructor; static A00 just forwards its argument
 * there.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2vz {
    public final InjectorContext injector;

    public _2vz(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2vz A00(InjectorContext injector) {
        return new _2vz(injector);
    }
}
