/*
 * Keeps one InjectorContext reference fixed at construction; A00 creates a new instance from the
 * given context.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2wr {
    public final InjectorContext injector;

    public _2wr(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2wr A00(InjectorContext injector) {
        return new _2wr(injector);
    }
}
