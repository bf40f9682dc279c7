/*
 * Wraps one InjectorContext, stored unchecked so a null passes through; each A00 call makes a new
 * object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _49B {
    public final InjectorContext injector;

    public _49B(InjectorContext injector) {
        this.injector = injector;
    }

    public static _49B A00(InjectorContext injector) {
        return new _49B(injector);
    }
}
