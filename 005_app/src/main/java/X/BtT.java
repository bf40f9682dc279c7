/*
 * Keeps one constructor-set InjectorContext; A01 builds a fresh instance on every call and caches
 * nothing.
 */
package X;

import app.livingroom.InjectorContext;

public final class BtT {
    public final InjectorContext injector;

    public BtT(InjectorContext injector) {
        this.injector = injector;
    }

    public static BtT A01(InjectorContext injector) {
        return new BtT(injector);
    }
}
