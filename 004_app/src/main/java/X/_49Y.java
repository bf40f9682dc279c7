/*
 * Holds the given InjectorContext in a final public field; A00 builds a fresh instance on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _49Y {
    public final InjectorContext injector;

    public _49Y(InjectorContext injector) {
        this.injector = injector;
    }

    public static _49Y A00(InjectorContext injector) {
        return new _49Y(injector);
    }
}
