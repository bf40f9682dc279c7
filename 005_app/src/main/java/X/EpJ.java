/*
 * Stores an InjectorContext; A00 and A01 are interchangeable factories, both constructing a new
 * instance around the given context.
 */
package X;

import app.livingroom.InjectorContext;

public final class EpJ {
    public final InjectorContext injector;

    public EpJ(InjectorContext injector) {
        this.injector = injector;
    }

    public static EpJ A00(InjectorContext injector) {
        return new EpJ(injector);
    }

    public static EpJ A01(InjectorContext injector) {
        return new EpJ(injector);
    }
}
