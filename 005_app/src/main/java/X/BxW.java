/*
 * Keeps one constructor-set InjectorContext; A00 returns a new instance on each call, so two calls
 * give distinct objects.
 */
package X;

import app.livingroom.InjectorContext;

public final class BxW {
    public final InjectorContext injector;

    public BxW(InjectorContext injector) {
        this.injector = injector;
    }

    public static BxW A00(InjectorContext injector) {
        return new BxW(injector);
    }
}
