/*
 * Wraps an InjectorContext; the static A00 returns a newly built EeN on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class EeN {
    public final InjectorContext injector;

    public EeN(InjectorContext injector) {
        this.injector = injector;
    }

    public static EeN A00(InjectorContext injector) {
        return new EeN(injector);
    }
}
