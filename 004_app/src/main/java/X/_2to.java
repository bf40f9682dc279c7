/*
 * Keeps one InjectorContext reference fixed at construction; A00 creates a new instance from the
 * given context.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2to {
    public final InjectorContext injector;

    public _2to(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2to A00(InjectorContext injector) {
        return new _2to(injector);
    }
}
