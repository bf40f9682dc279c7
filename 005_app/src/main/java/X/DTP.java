/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DTP {
    public final InjectorContext injector;

    public DTP(InjectorContext injector) {
        this.injector = injector;
    }

    public static DTP A00(InjectorContext injector) {
        return new DTP(injector);
    }
}
