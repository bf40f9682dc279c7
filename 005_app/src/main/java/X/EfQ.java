/*
 * Wraps an InjectorContext; the static A00 returns a newly built EfQ on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class EfQ {
    public final InjectorContext injector;

    public EfQ(InjectorContext injector) {
        this.injector = injector;
    }

    public static EfQ A00(InjectorContext injector) {
        return new EfQ(injector);
    }
}
