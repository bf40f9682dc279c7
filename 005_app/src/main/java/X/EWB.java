/*
 * Wraps an InjectorContext; A00 only calls the constructor, so each call gives back a new EWB.
 */
package X;

import app.livingroom.InjectorContext;

public final class EWB {
    public final InjectorContext injector;

    public EWB(InjectorContext injector) {
        this.injector = injector;
    }

    public static EWB A00(InjectorContext injector) {
        return new EWB(injector);
    }
}
