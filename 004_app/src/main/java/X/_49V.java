/*
 * Carries an InjectorContext set once at construction; A00 is a plain factory returning a new
 * instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class _49V {
    public final InjectorContext injector;

    public _49V(InjectorContext injector) {
        this.injector = injector;
    }

    public static _49V A00(InjectorContext injector) {
        return new _49V(injector);
    }
}
