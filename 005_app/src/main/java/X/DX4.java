/*
 * Keeps the given InjectorContext in a final field; static A01 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DX4 {
    public final InjectorContext injector;

    public DX4(InjectorContext injector) {
        this.injector = injector;
    }

    public static DX4 A01(InjectorContext injector) {
        return new DX4(injector);
    }
}
