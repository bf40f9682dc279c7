/*
 * Wraps an InjectorContext; the static A00 returns a newly constructed EW9 on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class EW9 {
    public final InjectorContext injector;

    public EW9(InjectorContext injector) {
        this.injector = injector;
    }

    public static EW9 A00(InjectorContext injector) {
        return new EW9(injector);
    }
}
