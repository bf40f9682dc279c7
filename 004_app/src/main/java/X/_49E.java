/*
 * Carries an InjectorContext set once at construction; A00 is a plain factory returning a new
 * instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class _49E {
    public final InjectorContext injector;

    public _49E(InjectorContext injector) {
        this.injector = injector;
    }

    public static _49E A00(InjectorContext injector) {
        return new _49E(injector);
    }
}
