/*
 * Holds the injector context it was given; A00 creates a new instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class AUz {
    public final InjectorContext injector;

    public AUz(InjectorContext injector) {
        this.injector = injector;
    }

    public static AUz A00(InjectorContext injector) {
        return new AUz(injector);
    }
}
