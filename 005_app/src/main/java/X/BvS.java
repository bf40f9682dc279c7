/*
 * Keeps one constructor-set InjectorContext; A00 returns a new instance on each call, so two calls
 * give distinct objects.
 */
package X;

import app.livingroom.InjectorContext;

public final class BvS {
    public final InjectorContext injector;

    public BvS(InjectorContext injector) {
        this.injector = injector;
    }

    public static BvS A00(InjectorContext injector) {
        return new BvS(injector);
    }
}
