/*
 * Stores one InjectorContext at construction; nothing is cached, so each A00 call yields a
 * distinct object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3lL {
    public final InjectorContext injector;

    public _3lL(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3lL A00(InjectorContext injector) {
        return new _3lL(injector);
    }
}
