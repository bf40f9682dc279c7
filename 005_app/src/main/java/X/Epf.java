/*
 * Keeps the InjectorContext it receives, null included, since nothing checks it; the factory
 * allocates anew.
 */
package X;

import app.livingroom.InjectorContext;

public final class Epf {
    public final InjectorContext injector;

    public Epf(InjectorContext injector) {
        this.injector = injector;
    }

    public static Epf A00(InjectorContext injector) {
        return new Epf(injector);
    }
}
