/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DKw {
    public final InjectorContext injector;

    public DKw(InjectorContext injector) {
        this.injector = injector;
    }

    public static DKw A00(InjectorContext injector) {
        return new DKw(injector);
    }
}
