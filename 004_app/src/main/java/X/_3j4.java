/*
 * Stores one InjectorContext at construction; nothing is cached, so each A00 call yields a
 * distinct object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3j4 {
    public final InjectorContext injector;

    public _3j4(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3j4 A00(InjectorContext injector) {
        return new _3j4(injector);
    }
}
