/*
 * Holds one InjectorContext, set once at construction; the static A00 returns a new instance on
 * every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _33c {
    public final InjectorContext injector;

    public _33c(InjectorContext injector) {
        this.injector = injector;
    }

    public static _33c A00(InjectorContext injector) {
        return new _33c(injector);
    }
}
