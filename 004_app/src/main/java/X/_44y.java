/*
 * Carries an InjectorContext set once at construction; A00 is a plain factory returning a new
 * instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class _44y {
    public final InjectorContext injector;

    public _44y(InjectorContext injector) {
        this.injector = injector;
    }

    public static _44y A00(InjectorContext injector) {
        return new _44y(injector);
    }
}
