/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DkS {
    public final InjectorContext injector;

    public DkS(InjectorContext injector) {
        this.injector = injector;
    }

    public static DkS A00(InjectorContext injector) {
        return new DkS(injector);
    }
}
