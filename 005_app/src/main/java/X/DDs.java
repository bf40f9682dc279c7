/*
 * Stores an InjectorContext; static A00 forwards directly to the constructor, so every call
 * creates a new DDs.
 */
package X;

import app.livingroom.InjectorContext;

public final class DDs {
    public final InjectorContext injector;

    public DDs(InjectorContext injector) {
        this.injector = injector;
    }

    public static DDs A00(InjectorContext injector) {
        return new DDs(injector);
    }
}
