/*
 * Carries an InjectorContext set once at construction; A00 is a plain factory returning a new
 * instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class _490 {
    public final InjectorContext injector;

    public _490(InjectorContext injector) {
        this.injector = injector;
    }

    public static _490 A00(InjectorContext injector) {
        return new _490(injector);
    }
}
