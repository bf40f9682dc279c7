/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DJe {
    public final InjectorContext injector;

    public DJe(InjectorContext injector) {
        this.injector = injector;
    }

    public static DJe A00(InjectorContext injector) {
        return new DJe(injector);
    }
}
