/*
 * Stores an InjectorContext at construction; the static factory just calls the constructor with
 * that context.
 */
package X;

import app.livingroom.InjectorContext;

public final class EvH {
    public final InjectorContext injector;

    public EvH(InjectorContext injector) {
        this.injector = injector;
    }

    public static EvH A00(InjectorContext injector) {
        return new EvH(injector);
    }
}
