/*
 * Keeps one InjectorContext reference fixed at construction; A00 creates a new instance from the
 * given context.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2u8 {
    public final InjectorContext injector;

    public _2u8(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2u8 A00(InjectorContext injector) {
        return new _2u8(injector);
    }
}
