/*
 * Holds the injector context it was given; A00 creates a new instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class BiO {
    public final InjectorContext injector;

    public BiO(InjectorContext injector) {
        this.injector = injector;
    }

    public static BiO A00(InjectorContext injector) {
        return new BiO(injector);
    }
}
