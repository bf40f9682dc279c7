/*
 * Stores an InjectorContext in a final field; static A00 is a thin factory allocating a new DBy on
 * every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DBy {
    public final InjectorContext injector;

    public DBy(InjectorContext injector) {
        this.injector = injector;
    }

    public static DBy A00(InjectorContext injector) {
        return new DBy(injector);
    }
}
