/*
 * Keeps the InjectorContext it receives, null included, since nothing checks it; the factory
 * allocates anew.
 */
package X;

import app.livingroom.InjectorContext;

public final class Eml {
    public final InjectorContext injector;

    public Eml(InjectorContext injector) {
        this.injector = injector;
    }

    public static Eml A00(InjectorContext injector) {
        return new Eml(injector);
    }
}
