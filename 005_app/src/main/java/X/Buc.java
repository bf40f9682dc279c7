/*
 * Keeps one constructor-set InjectorContext; A00 returns a new instance on each call, so two calls
 * give distinct objects.
 */
package X;

import app.livingroom.InjectorContext;

public final class Buc {
    public final InjectorContext injector;

    public Buc(InjectorContext injector) {
        this.injector = injector;
    }

    public static Buc A00(InjectorContext injector) {
        return new Buc(injector);
    }
}
