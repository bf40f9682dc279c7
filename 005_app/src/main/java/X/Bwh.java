/*
 * Keeps one constructor-set InjectorContext; A01 builds a fresh instance on every call and caches
 * nothing.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bwh {
    public final InjectorContext injector;

    public Bwh(InjectorContext injector) {
        this.injector = injector;
    }

    public static Bwh A01(InjectorContext injector) {
        return new Bwh(injector);
    }
}
