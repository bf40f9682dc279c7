/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DKx {
    public final InjectorContext injector;

    public DKx(InjectorContext injector) {
        this.injector = injector;
    }

    public static DKx A00(InjectorContext injector) {
        return new DKx(injector);
    }
}
