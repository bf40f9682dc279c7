/*
 * Keeps the given InjectorContext in a final field; static A01 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DI0 {
    public final InjectorContext injector;

    public DI0(InjectorContext injector) {
        this.injector = injector;
    }

    public static DI0 A01(InjectorContext injector) {
        return new DI0(injector);
    }
}
