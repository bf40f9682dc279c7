/*
 * Holds one InjectorContext, set once by the constructor; static A00 just forwards its argument
 * there.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2u3 {
    public final InjectorContext injector;

    public _2u3(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2u3 A00(InjectorContext injector) {
        return new _2u3(injector);
    }
}
