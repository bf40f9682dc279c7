/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DQz {
    public final InjectorContext injector;

    public DQz(InjectorContext injector) {
        this.injector = injector;
    }

    public static DQz A00(InjectorContext injector) {
        return new DQz(injector);
    }
}
