/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DW8 {
    public final InjectorContext injector;

    public DW8(InjectorContext injector) {
        this.injector = injector;
    }

    public static DW8 A00(InjectorContext injector) {
        return new DW8(injector);
    }
}
