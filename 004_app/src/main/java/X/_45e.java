/*
 * Carries an InjectorContext set once at construction; A00 is a plain factory returning a new
 * instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class _45e {
    public final InjectorContext injector;

    public _45e(InjectorContext injector) {
        this.injector = injector;
    }

    public static _45e A00(InjectorContext injector) {
        return new _45e(injector);
    }
}
