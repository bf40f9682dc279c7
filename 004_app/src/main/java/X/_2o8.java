/*
 * Keeps one InjectorContext reference fixed at construction; A00 creates a new instance from the
 * given context.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2o8 {
    public final InjectorContext injector;

    public _2o8(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2o8 A00(InjectorContext injector) {
        return new _2o8(injector);
    }
}
