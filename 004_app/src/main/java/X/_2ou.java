/*
 * Holds one InjectorContext, set once by the constructor; static A00 just forwards its argument
 * there.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2ou {
    public final InjectorContext injector;

    public _2ou(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2ou A00(InjectorContext injector) {
        return new _2ou(injector);
    }
}
