/*
 * Holds the injector context it was given; A00 creates a new instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bij {
    public final InjectorContext injector;

    public Bij(InjectorContext injector) {
        this.injector = injector;
    }

    public static Bij A00(InjectorContext injector) {
        return new Bij(injector);
    }
}
