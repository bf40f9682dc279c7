/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DLO {
    public final InjectorContext injector;

    public DLO(InjectorContext injector) {
        this.injector = injector;
    }

    public static DLO A00(InjectorContext injector) {
        return new DLO(injector);
    }
}
