/*
 * Carries an InjectorContext set once at construction; A00 is a plain factory returning a new
 * instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4EN {
    public final InjectorContext injector;

    public _4EN(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4EN A00(InjectorContext injector) {
        return new _4EN(injector);
    }
}
