/*
 * Stores one InjectorContext at construction; nothing is cached, so each A00 call yields a
 * distinct object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3jV {
    public final InjectorContext injector;

    public _3jV(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3jV A00(InjectorContext injector) {
        return new _3jV(injector);
    }
}
