/*
 * Stores one InjectorContext at construction; nothing is cached, so each A00 call yields a
 * distinct object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3kD {
    public final InjectorContext injector;

    public _3kD(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3kD A00(InjectorContext injector) {
        return new _3kD(injector);
    }
}
