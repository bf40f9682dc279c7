/*
 * Keeps one InjectorContext reference fixed at construction; A00 creates a new instance from the
 * given context.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2sI {
    public final InjectorContext injector;

    public _2sI(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2sI A00(InjectorContext injector) {
        return new _2sI(injector);
    }
}
