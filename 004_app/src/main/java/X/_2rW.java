/*
 * Keeps one InjectorContext reference fixed at construction; A01 creates a new instance from the
 * given context.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2rW {
    public final InjectorContext injector;

    public _2rW(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2rW A01(InjectorContext injector) {
        return new _2rW(injector);
    }
}
