/*
 * Holds the InjectorContext it is given; its factory builds a fresh instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class EvG {
    public final InjectorContext injector;

    public EvG(InjectorContext injector) {
        this.injector = injector;
    }

    public static EvG A00(InjectorContext injector) {
        return new EvG(injector);
    }
}
