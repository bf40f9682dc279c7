/*
 * Carries an InjectorContext set once at construction; A00 is a plain factory returning a new
 * instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class _44g {
    public final InjectorContext injector;

    public _44g(InjectorContext injector) {
        this.injector = injector;
    }

    public static _44g A00(InjectorContext injector) {
        return new _44g(injector);
    }
}
