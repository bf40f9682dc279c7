/*
 * Stores one InjectorContext at construction; nothing is cached, so each A01 call yields a
 * distinct object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3gh {
    public final InjectorContext injector;

    public _3gh(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3gh A01(InjectorContext injector) {
        return new _3gh(injector);
    }
}
