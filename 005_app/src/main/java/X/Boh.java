/*
 * Keeps one constructor-set InjectorContext; A00 returns a new instance on each call, so two calls
 * give distinct objects.
 */
package X;

import app.livingroom.InjectorContext;

public final class Boh {
    public final InjectorContext injector;

    public Boh(InjectorContext injector) {
        this.injector = injector;
    }

    public static Boh A00(InjectorContext injector) {
        return new Boh(injector);
    }
}
