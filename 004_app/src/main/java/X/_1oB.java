/*
 * Holds the given InjectorContext unchanged; A00 forwards its argument directly to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1oB {
    public final InjectorContext injector;

    public _1oB(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1oB A00(InjectorContext injector) {
        return new _1oB(injector);
    }
}
