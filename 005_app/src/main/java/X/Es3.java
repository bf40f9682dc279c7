/*
 * Stores an InjectorContext at construction; the static factory just calls the constructor with
 * that context.
 */
package X;

import app.livingroom.InjectorContext;

public final class Es3 {
    public final InjectorContext injector;

    public Es3(InjectorContext injector) {
        this.injector = injector;
    }

    public static Es3 A00(InjectorContext injector) {
        return new Es3(injector);
    }
}
