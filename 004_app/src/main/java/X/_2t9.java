/*
 * Keeps one InjectorContext reference fixed at construction; A00 creates a new instance from the
 * given context.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2t9 {
    public final InjectorContext injector;

    public _2t9(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2t9 A00(InjectorContext injector) {
        return new _2t9(injector);
    }
}
