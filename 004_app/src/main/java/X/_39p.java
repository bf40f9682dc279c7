/*
 * Holds one InjectorContext, set once at construction; the static A00 returns a new instance on
 * every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _39p {
    public final InjectorContext injector;

    public _39p(InjectorContext injector) {
        this.injector = injector;
    }

    public static _39p A00(InjectorContext injector) {
        return new _39p(injector);
    }
}
