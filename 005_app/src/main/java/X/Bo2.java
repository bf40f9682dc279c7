/*
 * Keeps one constructor-set InjectorContext; A00 returns a new instance on each call, so two calls
 * give distinct objects.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bo2 {
    public final InjectorContext injector;

    public Bo2(InjectorContext injector) {
        this.injector = injector;
    }

    public static Bo2 A00(InjectorContext injector) {
        return new Bo2(injector);
    }
}
