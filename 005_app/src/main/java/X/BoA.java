/*
 * Keeps one constructor-set InjectorContext; A00 returns a new instance on each call, so two calls
 * give distinct objects.
 */
package X;

import app.livingroom.InjectorContext;

public final class BoA {
    public final InjectorContext injector;

    public BoA(InjectorContext injector) {
        this.injector = injector;
    }

    public static BoA A00(InjectorContext injector) {
        return new BoA(injector);
    }
}
