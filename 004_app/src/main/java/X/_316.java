/*
 * Holds the injector context it is built with; the factory does nothing beyond calling the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _316 {
    public final InjectorContext injector;

    public _316(InjectorContext injector) {
        this.injector = injector;
    }

    public static _316 A00(InjectorContext injector) {
        return new _316(injector);
    }
}
