/*
 * Carries an InjectorContext set once at construction; A00 is a plain factory returning a new
 * instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class _49p {
    public final InjectorContext injector;

    public _49p(InjectorContext injector) {
        this.injector = injector;
    }

    public static _49p A00(InjectorContext injector) {
        return new _49p(injector);
    }
}
