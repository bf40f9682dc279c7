/*
 * Stores an InjectorContext fixed for its lifetime; A00 passes its argument straight to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1Rj {
    public final InjectorContext injector;

    public _1Rj(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1Rj A00(InjectorContext injector) {
        return new _1Rj(injector);
    }
}
