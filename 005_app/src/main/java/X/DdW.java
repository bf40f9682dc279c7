/*
 * Keeps the given InjectorContext in a final field; static A01 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DdW {
    public final InjectorContext injector;

    public DdW(InjectorContext injector) {
        this.injector = injector;
    }

    public static DdW A01(InjectorContext injector) {
        return new DdW(injector);
    }
}
