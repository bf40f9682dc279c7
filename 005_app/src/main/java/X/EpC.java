/*
 * Holds the InjectorContext it is given; its factory builds a fresh instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class EpC {
    public final InjectorContext injector;

    public EpC(InjectorContext injector) {
        this.injector = injector;
    }

    public static EpC A00(InjectorContext injector) {
        return new EpC(injector);
    }
}
