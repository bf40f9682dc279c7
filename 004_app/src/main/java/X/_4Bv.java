/*
 * Carries an InjectorContext set once at construction; A00 is a plain factory returning a new
 * instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4Bv {
    public final InjectorContext injector;

    public _4Bv(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4Bv A00(InjectorContext injector) {
        return new _4Bv(injector);
    }
}
