/*
 * Keeps one constructor-set InjectorContext; A00 builds a fresh instance on every call and caches
 * nothing.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bo9 {
    public final InjectorContext injector;

    public Bo9(InjectorContext injector) {
        this.injector = injector;
    }

    public static Bo9 A00(InjectorContext injector) {
        return new Bo9(injector);
    }
}
