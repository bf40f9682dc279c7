/*
 * Wraps an InjectorContext; the static A00 builds and returns a fresh EfF per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class EfF {
    public final InjectorContext injector;

    public EfF(InjectorContext injector) {
        this.injector = injector;
    }

    public static EfF A00(InjectorContext injector) {
        return new EfF(injector);
    }
}
