/*
 * Keeps the given InjectorContext in a final field; static A01 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DcZ {
    public final InjectorContext injector;

    public DcZ(InjectorContext injector) {
        this.injector = injector;
    }

    public static DcZ A01(InjectorContext injector) {
        return new DcZ(injector);
    }
}
