/*
 * Wraps one InjectorContext, stored unchecked so a null passes through; each A00 call makes a new
 * object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _49U {
    public final InjectorContext injector;

    public _49U(InjectorContext injector) {
        this.injector = injector;
    }

    public static _49U A00(InjectorContext injector) {
        return new _49U(injector);
    }
}
