/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DLE {
    public final InjectorContext injector;

    public DLE(InjectorContext injector) {
        this.injector = injector;
    }

    public static DLE A00(InjectorContext injector) {
        return new DLE(injector);
    }
}
