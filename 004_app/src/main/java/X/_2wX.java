/*
 * Keeps one InjectorContext reference fixed at construction; A00 creates a new instance from the
 * given context.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2wX {
    public final InjectorContext injector;

    public _2wX(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2wX A00(InjectorContext injector) {
        return new _2wX(injector);
    }
}
