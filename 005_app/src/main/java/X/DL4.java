/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DL4 {
    public final InjectorContext injector;

    public DL4(InjectorContext injector) {
        this.injector = injector;
    }

    public static DL4 A00(InjectorContext injector) {
        return new DL4(injector);
    }
}
