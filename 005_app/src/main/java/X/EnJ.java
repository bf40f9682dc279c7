/*
 * Holds the InjectorContext it is given; its factory builds a fresh instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class EnJ {
    public final InjectorContext injector;

    public EnJ(InjectorContext injector) {
        this.injector = injector;
    }

    public static EnJ A00(InjectorContext injector) {
        return new EnJ(injector);
    }
}
