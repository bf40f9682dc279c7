/*
 * Keeps the given InjectorContext, never reassigned; A00 does nothing beyond calling the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1Og {
    public final InjectorContext injector;

    public _1Og(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1Og A00(InjectorContext injector) {
        return new _1Og(injector);
    }
}
