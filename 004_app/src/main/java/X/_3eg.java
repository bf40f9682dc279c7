/*
 * Stores one InjectorContext at construction; nothing is cached, so each A00 call yields a
 * distinct object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3eg {
    public final InjectorContext injector;

    public _3eg(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3eg A00(InjectorContext injector) {
        return new _3eg(injector);
    }
}
