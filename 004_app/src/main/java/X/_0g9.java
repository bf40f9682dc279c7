/*
 * Holds a final InjectorContext; its static factory returns a new instance on every call, never
 * cached.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0g9 {
    public final InjectorContext injector;

    public _0g9(InjectorContext injector) {
        this.injector = injector;
    }

    public static _0g9 A00(InjectorContext injector) {
        return new _0g9(injector);
    }
}
