/*
 * Stores an InjectorContext at construction; the static factory just calls the constructor with
 * that context.
 */
package X;

import app.livingroom.InjectorContext;

public final class EiT {
    public final InjectorContext injector;

    public EiT(InjectorContext injector) {
        this.injector = injector;
    }

    public static EiT A00(InjectorContext injector) {
        return new EiT(injector);
    }
}
