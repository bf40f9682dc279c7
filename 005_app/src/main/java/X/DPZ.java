/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DPZ {
    public final InjectorContext injector;

    public DPZ(InjectorContext injector) {
        this.injector = injector;
    }

    public static DPZ A00(InjectorContext injector) {
        return new DPZ(injector);
    }
}
