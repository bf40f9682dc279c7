/*
 * Keeps one InjectorContext reference fixed at construction; A00 creates a new instance from the
 * given context.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2xk {
    public final InjectorContext injector;

    public _2xk(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2xk A00(InjectorContext injector) {
        return new _2xk(injector);
    }
}
