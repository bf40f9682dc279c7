/*
 * Keeps the InjectorContext it receives, null included, since nothing checks it; the factory
 * allocates anew.
 */
package X;

import app.livingroom.InjectorContext;

public final class Eyo {
    public final InjectorContext injector;

    public Eyo(InjectorContext injector) {
        this.injector = injector;
    }

    public static Eyo A00(InjectorContext injector) {
        return new Eyo(injector);
    }
}
