/*
 * Keeps one InjectorContext reference fixed at construction; A00 creates a new instance from the
 * given context.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2vE {
    public final InjectorContext injector;

    public _2vE(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2vE A00(InjectorContext injector) {
        return new _2vE(injector);
    }
}
