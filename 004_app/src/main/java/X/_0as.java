/*
 * Holds a final InjectorContext; its static factory returns a new instance on every call, never
 * cached.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0as {
    public final InjectorContext injector;

    public _0as(InjectorContext injector) {
        this.injector = injector;
    }

    public static _0as A01(InjectorContext injector) {
        return new _0as(injector);
    }
}
