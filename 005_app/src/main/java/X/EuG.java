/*
 * Stores an InjectorContext at construction; the static factory just calls the constructor with
 * that context.
 */
package X;

import app.livingroom.InjectorContext;

public final class EuG {
    public final InjectorContext injector;

    public EuG(InjectorContext injector) {
        this.injector = injector;
    }

    public static EuG A00(InjectorContext injector) {
        return new EuG(injector);
    }
}
