/*
 * Holds a final InjectorContext; its static factory returns a new instance on every call, never
 * cached.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0s1 {
    public final InjectorContext injector;

    public _0s1(InjectorContext injector) {
        this.injector = injector;
    }

    public static _0s1 A00(InjectorContext injector) {
        return new _0s1(injector);
    }
}
