/*
 * Carries an InjectorContext set once at construction; A00 is a plain factory returning a new
 * instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4De {
    public final InjectorContext injector;

    public _4De(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4De A00(InjectorContext injector) {
        return new _4De(injector);
    }
}
