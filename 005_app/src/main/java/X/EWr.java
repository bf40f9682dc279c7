/*
 * Wraps an InjectorContext; the static A00 returns a freshly constructed EWr on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class EWr {
    public final InjectorContext injector;

    public EWr(InjectorContext injector) {
        this.injector = injector;
    }

    public static EWr A00(InjectorContext injector) {
        return new EWr(injector);
    }
}
