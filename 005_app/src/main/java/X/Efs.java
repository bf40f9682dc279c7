/*
 * Stores an InjectorContext at construction; the static factory just calls the constructor with
 * that context.
 */
package X;

import app.livingroom.InjectorContext;

public final class Efs {
    public final InjectorContext injector;

    public Efs(InjectorContext injector) {
        this.injector = injector;
    }

    public static Efs A00(InjectorContext injector) {
        return new Efs(injector);
    }
}
