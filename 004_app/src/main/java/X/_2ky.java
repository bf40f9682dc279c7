/*
 * Keeps one InjectorContext reference fixed at construction; A00 creates a new instance from the
 * given context.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2ky {
    public final InjectorContext injector;

    public _2ky(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2ky A00(InjectorContext injector) {
        return new _2ky(injector);
    }
}
