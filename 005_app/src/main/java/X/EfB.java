/*
 * Wraps an InjectorContext; the static A00 returns a newly constructed EfB on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class EfB {
    public final InjectorContext injector;

    public EfB(InjectorContext injector) {
        this.injector = injector;
    }

    public static EfB A00(InjectorContext injector) {
        return new EfB(injector);
    }
}
