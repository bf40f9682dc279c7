/*
 * Keeps one InjectorContext reference fixed at construction; A01 creates a new instance from the
 * given context.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2vw {
    public final InjectorContext injector;

    public _2vw(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2vw A01(InjectorContext injector) {
        return new _2vw(injector);
    }
}
