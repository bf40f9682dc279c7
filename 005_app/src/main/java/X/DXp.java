/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DXp {
    public final InjectorContext injector;

    public DXp(InjectorContext injector) {
        this.injector = injector;
    }

    public static DXp A00(InjectorContext injector) {
        return new DXp(injector);
    }
}
