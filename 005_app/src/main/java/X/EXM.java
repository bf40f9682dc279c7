/*
 * Wraps an InjectorContext; the static A00 returns a newly built EXM on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class EXM {
    public final InjectorContext injector;

    public EXM(InjectorContext injector) {
        this.injector = injector;
    }

    public static EXM A00(InjectorContext injector) {
        return new EXM(injector);
    }
}
