/*
 * Keeps one constructor-set InjectorContext; A00 builds a fresh instance on every call and caches
 * nothing.
 */
package X;

import app.livingroom.InjectorContext;

public final class C3A {
    public final InjectorContext injector;

    public C3A(InjectorContext injector) {
        this.injector = injector;
    }

    public static C3A A00(InjectorContext injector) {
        return new C3A(injector);
    }
}
