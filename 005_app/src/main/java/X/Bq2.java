/*
 * Keeps one constructor-set InjectorContext; A00 returns a new instance on each call, so two calls
 * give distinct objects.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bq2 {
    public final InjectorContext injector;

    public Bq2(InjectorContext injector) {
        this.injector = injector;
    }

    public static Bq2 A00(InjectorContext injector) {
        return new Bq2(injector);
    }
}
