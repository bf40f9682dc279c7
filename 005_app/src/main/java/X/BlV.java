/*
 * Holds the injector context it was given; A00 creates a new instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class BlV {
    public final InjectorContext injector;

    public BlV(InjectorContext injector) {
        this.injector = injector;
    }

    public static BlV A00(InjectorContext injector) {
        return new BlV(injector);
    }
}
