/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DKy {
    public final InjectorContext injector;

    public DKy(InjectorContext injector) {
        this.injector = injector;
    }

    public static DKy A00(InjectorContext injector) {
        return new DKy(injector);
    }
}
