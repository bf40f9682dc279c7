/*
 * Holds a final InjectorContext; its static factory returns a new instance on every call, never
 * cached.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0km {
    public final InjectorContext injector;

    public _0km(InjectorContext injector) {
        this.injector = injector;
    }

    public static _0km A00(InjectorContext injector) {
        return new _0km(injector);
    }
}
