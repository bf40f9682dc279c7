/*
 * Keeps one constructor-set InjectorContext; A00 builds a fresh instance on every call and caches
 * nothing.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bux {
    public final InjectorContext injector;

    public Bux(InjectorContext injector) {
        this.injector = injector;
    }

    public static Bux A00(InjectorContext injector) {
        return new Bux(injector);
    }
}
