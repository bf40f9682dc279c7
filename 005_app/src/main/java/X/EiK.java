/*
 * Holds the InjectorContext it is given; its factory builds a fresh instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class EiK {
    public final InjectorContext injector;

    public EiK(InjectorContext injector) {
        this.injector = injector;
    }

    public static EiK A00(InjectorContext injector) {
        return new EiK(injector);
    }
}
