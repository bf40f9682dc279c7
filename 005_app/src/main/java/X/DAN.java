/*
 * Holds an InjectorContext; static A00 forwards to the constructor, so no two calls return the
 * same DAN.
 */
package X;

import app.livingroom.InjectorContext;

public final class DAN {
    public final InjectorContext injector;

    public DAN(InjectorContext injector) {
        this.injector = injector;
    }

    public static DAN A00(InjectorContext injector) {
        return new DAN(injector);
    }
}
