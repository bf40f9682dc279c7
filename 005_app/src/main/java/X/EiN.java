/*
 * Stores an InjectorContext at construction; the static factory just calls the constructor with
 * that context.
 */
package X;

import app.livingroom.InjectorContext;

public final class EiN {
    public final InjectorContext injector;

    public EiN(InjectorContext injector) {
        this.injector = injector;
    }

    public static EiN A00(InjectorContext injector) {
        return new EiN(injector);
    }
}
