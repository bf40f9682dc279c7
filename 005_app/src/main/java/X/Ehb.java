/*
 * Keeps the InjectorContext it receives, null included, since nothing checks it; the factory
 * allocates anew.
 */
package X;

import app.livingroom.InjectorContext;

public final class Ehb {
    public final InjectorContext injector;

    public Ehb(InjectorContext injector) {
        this.injector = injector;
    }

    public static Ehb A00(InjectorContext injector) {
        return new Ehb(injector);
    }
}
