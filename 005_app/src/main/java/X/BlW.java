/*
 * Holds the injector context it was given; A00 creates a new instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class BlW {
    public final InjectorContext injector;

    public BlW(InjectorContext injector) {
        this.injector = injector;
    }

    public static BlW A00(InjectorContext injector) {
        return new BlW(injector);
    }
}
