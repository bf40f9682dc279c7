/*
 * Wraps an InjectorContext; A00 only calls the constructor, so each call yields a new EfP.
 */
package X;

import app.livingroom.InjectorContext;

public final class EfP {
    public final InjectorContext injector;

    public EfP(InjectorContext injector) {
        this.injector = injector;
    }

    public static EfP A00(InjectorContext injector) {
        return new EfP(injector);
    }
}
