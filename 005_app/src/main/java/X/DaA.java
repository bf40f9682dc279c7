/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DaA {
    public final InjectorContext injector;

    public DaA(InjectorContext injector) {
        this.injector = injector;
    }

    public static DaA A00(InjectorContext injector) {
        return new DaA(injector);
    }
}
