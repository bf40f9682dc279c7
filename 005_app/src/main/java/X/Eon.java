/*
 * Stores an InjectorContext at construction; the static factory just calls the constructor with
 * that context.
 */
package X;

import app.livingroom.InjectorContext;

public final class Eon {
    public final InjectorContext injector;

    public Eon(InjectorContext injector) {
        this.injector = injector;
    }

    public static Eon A00(InjectorContext injector) {
        return new Eon(injector);
    }
}
