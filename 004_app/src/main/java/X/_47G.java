/*
 * Carries an InjectorContext set once at construction; A00 is a plain factory returning a new
 * instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class _47G {
    public final InjectorContext injector;

    public _47G(InjectorContext injector) {
        this.injector = injector;
    }

    public static _47G A00(InjectorContext injector) {
        return new _47G(injector);
    }
}
