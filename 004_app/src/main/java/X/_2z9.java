/*
 * Holds the injector context it is built with; the factory does nothing beyond calling the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2z9 {
    public final InjectorContext injector;

    public _2z9(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2z9 A00(InjectorContext injector) {
        return new _2z9(injector);
    }
}
