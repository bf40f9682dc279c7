/*
 * Keeps the InjectorContext it receives, null included, since nothing checks it; the factory
 * allocates anew.
 */
package X;

import app.livingroom.InjectorContext;

public final class Eow {
    public final InjectorContext injector;

    public Eow(InjectorContext injector) {
        this.injector = injector;
    }

    public static Eow A00(InjectorContext injector) {
        return new Eow(injector);
    }
}
