/*
 * Keeps one constructor-set InjectorContext; A00 returns a new instance on each call, so two calls
 * give distinct objects.
 */
package X;

import app.livingroom.InjectorContext;

public final class ByB {
    public final InjectorContext injector;

    public ByB(InjectorContext injector) {
        this.injector = injector;
    }

    public static ByB A00(InjectorContext injector) {
        return new ByB(injector);
    }
}
