/*
 * Holds an InjectorContext; static A00 forwards straight to the constructor and returns a newly
 * allocated DGR each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class DGR {
    public final InjectorContext injector;

    public DGR(InjectorContext injector) {
        this.injector = injector;
    }

    public static DGR A00(InjectorContext injector) {
        return new DGR(injector);
    }
}
