/*
 * Stores an InjectorContext at construction; the static factory just calls the constructor with
 * that context.
 */
package X;

import app.livingroom.InjectorContext;

public final class Ehq {
    public final InjectorContext injector;

    public Ehq(InjectorContext injector) {
        this.injector = injector;
    }

    public static Ehq A00(InjectorContext injector) {
        return new Ehq(injector);
    }
}
