/*
 * Stores an InjectorContext at construction; the only factory, A02, just calls the constructor
 * with it.
 */
package X;

import app.livingroom.InjectorContext;

public final class Eyj {
    public final InjectorContext injector;

    public Eyj(InjectorContext injector) {
        this.injector = injector;
    }

    public static Eyj A02(InjectorContext injector) {
        return new Eyj(injector);
    }
}
