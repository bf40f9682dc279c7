/*
 * Stores an InjectorContext at construction; the static factory just calls the constructor with
 * that context.
 */
package X;

import app.livingroom.InjectorContext;

public final class EpD {
    public final InjectorContext injector;

    public EpD(InjectorContext injector) {
        this.injector = injector;
    }

    public static EpD A00(InjectorContext injector) {
        return new EpD(injector);
    }
}
