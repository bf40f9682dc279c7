/*
 * Keeps one constructor-set InjectorContext; A00 returns a new instance on each call, so two calls
 * give distinct objects.
 */
package X;

import app.livingroom.InjectorContext;

public final class C3X {
    public final InjectorContext injector;

    public C3X(InjectorContext injector) {
        this.injector = injector;
    }

    public static C3X A00(InjectorContext injector) {
        return new C3X(injector);
    }
}
