/*
 * Holds an InjectorContext; A0B is a volatile static field of type EWU.
 */
package X;

import app.livingroom.InjectorContext;

public final class EWU {
    public static volatile EWU A0B;

    public final InjectorContext injector;

    public EWU(InjectorContext injector) {
        this.injector = injector;
    }
}
