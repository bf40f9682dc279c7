/*
 * Stores an InjectorContext at construction; the static factory just calls the constructor with
 * that context.
 */
package X;

import app.livingroom.InjectorContext;

public final class Eo8 {
    public final InjectorContext injector;

    public Eo8(InjectorContext injector) {
        this.injector = injector;
    }

    public static Eo8 A00(InjectorContext injector) {
        return new Eo8(injector);
    }
}
