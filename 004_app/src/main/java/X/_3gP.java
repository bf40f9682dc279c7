/*
 * Stores one InjectorContext at construction; nothing is cached, so each A03 call yields a
 * distinct object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3gP {
    public final InjectorContext injector;

    public _3gP(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3gP A03(InjectorContext injector) {
        return new _3gP(injector);
    }
}
