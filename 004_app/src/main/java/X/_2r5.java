/*
 * Keeps one InjectorContext reference fixed at construction; A00 creates a new instance from the
 * given context.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2r5 {
    public final InjectorContext injector;

    public _2r5(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2r5 A00(InjectorContext injector) {
        return new _2r5(injector);
    }
}
