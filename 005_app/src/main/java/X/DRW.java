/*
 * Keeps the given InjectorContext in a final field; static A02 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DRW {
    public final InjectorContext injector;

    public DRW(InjectorContext injector) {
        this.injector = injector;
    }

    public static DRW A02(InjectorContext injector) {
        return new DRW(injector);
    }
}
