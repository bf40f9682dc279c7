/*
 * Holds one InjectorContext, set once by the constructor; static A00 just forwards its argument
 * there.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2jO {
    public final InjectorContext injector;

    public _2jO(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2jO A00(InjectorContext injector) {
        return new _2jO(injector);
    }
}
