/*
 * Stores an InjectorContext at construction; the static factory just calls the constructor with
 * that context.
 */
package X;

import app.livingroom.InjectorContext;

public final class ExF {
    public final InjectorContext injector;

    public ExF(InjectorContext injector) {
        this.injector = injector;
    }

    public static ExF A00(InjectorContext injector) {
        return new ExF(injector);
    }
}
