/*
 * Holds the InjectorContext it is given; its factory builds a fresh instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class ErD {
    public final InjectorContext injector;

    public ErD(InjectorContext injector) {
        this.injector = injector;
    }

    public static ErD A00(InjectorContext injector) {
        return new ErD(injector);
    }
}
