/*
 * Keeps the given InjectorContext in a final field; static A01 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DmK {
    public final InjectorContext injector;

    public DmK(InjectorContext injector) {
        this.injector = injector;
    }

    public static DmK A01(InjectorContext injector) {
        return new DmK(injector);
    }
}
