/*
 * Carries an InjectorContext set once at construction; A00 is a plain factory returning a new
 * instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class _46L {
    public final InjectorContext injector;

    public _46L(InjectorContext injector) {
        this.injector = injector;
    }

    public static _46L A00(InjectorContext injector) {
        return new _46L(injector);
    }
}
