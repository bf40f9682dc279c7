/*
 * Holds the InjectorContext it is given; its factory builds a fresh instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class EiS {
    public final InjectorContext injector;

    public EiS(InjectorContext injector) {
        this.injector = injector;
    }

    public static EiS A00(InjectorContext injector) {
        return new EiS(injector);
    }
}
