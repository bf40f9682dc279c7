/*
 * Keeps the InjectorContext it receives, null included, since nothing checks it; the factory
 * allocates anew.
 */
package X;

import app.livingroom.InjectorContext;

public final class Eya {
    public final InjectorContext injector;

    public Eya(InjectorContext injector) {
        this.injector = injector;
    }

    public static Eya A00(InjectorContext injector) {
        return new Eya(injector);
    }
}
