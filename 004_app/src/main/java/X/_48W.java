/*
 * Carries an InjectorContext set once at construction; A01 is a plain factory returning a new
 * instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class _48W {
    public final InjectorContext injector;

    public _48W(InjectorContext injector) {
        this.injector = injector;
    }

    public static _48W A01(InjectorContext injector) {
        return new _48W(injector);
    }
}
