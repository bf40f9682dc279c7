/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DL1 {
    public final InjectorContext injector;

    public DL1(InjectorContext injector) {
        this.injector = injector;
    }

    public static DL1 A00(InjectorContext injector) {
        return new DL1(injector);
    }
}
