/*
 * Holds the injector context it is built with; the factory does nothing beyond calling the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2zn {
    public final InjectorContext injector;

    public _2zn(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2zn A00(InjectorContext injector) {
        return new _2zn(injector);
    }
}
