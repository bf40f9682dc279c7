/*
 * Keeps one constructor-set InjectorContext; A00 builds a fresh instance on every call and caches
 * nothing.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bxk {
    public final InjectorContext injector;

    public Bxk(InjectorContext injector) {
        this.injector = injector;
    }

    public static Bxk A00(InjectorContext injector) {
        return new Bxk(injector);
    }
}
