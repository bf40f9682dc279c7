/*
 * Holds the injector context it was given; A00 creates a new instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class AKK {
    public final InjectorContext injector;

    public AKK(InjectorContext injector) {
        this.injector = injector;
    }

    public static AKK A00(InjectorContext injector) {
        return new AKK(injector);
    }
}
