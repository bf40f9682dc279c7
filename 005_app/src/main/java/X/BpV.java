/*
 * Keeps one constructor-set InjectorContext; A00 builds a fresh instance on every call and caches
 * nothing.
 */
package X;

import app.livingroom.InjectorContext;

public final class BpV {
    public final InjectorContext injector;

    public BpV(InjectorContext injector) {
        this.injector = injector;
    }

    public static BpV A00(InjectorContext injector) {
        return new BpV(injector);
    }
}
