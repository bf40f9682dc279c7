/*
 * Holds the injector context it was given; A01 creates a new instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Ble {
    public final InjectorContext injector;

    public Ble(InjectorContext injector) {
        this.injector = injector;
    }

    public static Ble A01(InjectorContext injector) {
        return new Ble(injector);
    }
}
