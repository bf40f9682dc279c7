/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DmW {
    public final InjectorContext injector;

    public DmW(InjectorContext injector) {
        this.injector = injector;
    }

    public static DmW A00(InjectorContext injector) {
        return new DmW(injector);
    }
}
