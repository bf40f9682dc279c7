/*
 * Stores one InjectorContext at construction; nothing is cached, so each A00 call yields a
 * distinct object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3l6 {
    public final InjectorContext injector;

    public _3l6(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3l6 A00(InjectorContext injector) {
        return new _3l6(injector);
    }
}
