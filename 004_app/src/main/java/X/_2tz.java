/*
 * Keeps one InjectorContext reference fixed at construction; A01 creates a new instance from the
 * given context.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2tz {
    public final InjectorContext injector;

    public _2tz(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2tz A01(InjectorContext injector) {
        return new _2tz(injector);
    }
}
