/*
 * Holds the InjectorContext it is given; its factory A01 builds a fresh instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Eyg {
    public final InjectorContext injector;

    public Eyg(InjectorContext injector) {
        this.injector = injector;
    }

    public static Eyg A01(InjectorContext injector) {
        return new Eyg(injector);
    }
}
