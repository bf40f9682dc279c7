/*
 * Stores the passed InjectorContext as is; the static A01 creates a new instance, never a shared
 * one.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1OJ {
    public final InjectorContext injector;

    public _1OJ(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1OJ A01(InjectorContext injector) {
        return new _1OJ(injector);
    }
}
