/*
 * Holds the injector context it was given; A01 creates a new instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Ayg {
    public final InjectorContext injector;

    public Ayg(InjectorContext injector) {
        this.injector = injector;
    }

    public static Ayg A01(InjectorContext injector) {
        return new Ayg(injector);
    }
}
