/*
 * Stores an InjectorContext at construction; the static factory just calls the constructor with
 * that context.
 */
package X;

import app.livingroom.InjectorContext;

public final class EqO {
    public final InjectorContext injector;

    public EqO(InjectorContext injector) {
        this.injector = injector;
    }

    public static EqO A00(InjectorContext injector) {
        return new EqO(injector);
    }
}
