/*
 * Stores an InjectorContext at construction; its only factory, A03, just calls the constructor
 * with that context.
 */
package X;

import app.livingroom.InjectorContext;

public final class Emh {
    public final InjectorContext injector;

    public Emh(InjectorContext injector) {
        this.injector = injector;
    }

    public static Emh A03(InjectorContext injector) {
        return new Emh(injector);
    }
}
