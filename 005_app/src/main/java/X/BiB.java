/*
 * Holds the injector context it was given; A00 creates a new instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class BiB {
    public final InjectorContext injector;

    public BiB(InjectorContext injector) {
        this.injector = injector;
    }

    public static BiB A00(InjectorContext injector) {
        return new BiB(injector);
    }
}
