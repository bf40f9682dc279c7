/*
 * Keeps one InjectorContext reference fixed at construction; A00 creates a new instance from the
 * given context.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2wk {
    public final InjectorContext injector;

    public _2wk(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2wk A00(InjectorContext injector) {
        return new _2wk(injector);
    }
}
