/*
 * Holds one InjectorContext, set once at construction; the static A00 returns a new instance on
 * every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _36p {
    public final InjectorContext injector;

    public _36p(InjectorContext injector) {
        this.injector = injector;
    }

    public static _36p A00(InjectorContext injector) {
        return new _36p(injector);
    }
}
