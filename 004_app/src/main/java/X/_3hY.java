/*
 * Stores one InjectorContext at construction; nothing is cached, so each A00 call yields a
 * distinct object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3hY {
    public final InjectorContext injector;

    public _3hY(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3hY A00(InjectorContext injector) {
        return new _3hY(injector);
    }
}
