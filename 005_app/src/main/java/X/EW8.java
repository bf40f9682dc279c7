/*
 * Wraps an InjectorContext; A00 only calls the constructor, so each call yields a new EW8.
 */
package X;

import app.livingroom.InjectorContext;

public final class EW8 {
    public final InjectorContext injector;

    public EW8(InjectorContext injector) {
        this.injector = injector;
    }

    public static EW8 A00(InjectorContext injector) {
        return new EW8(injector);
    }
}
