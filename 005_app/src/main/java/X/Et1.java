/*
 * Stores an InjectorContext at construction; the static factory just calls the constructor with
 * that context.
 */
package X;

import app.livingroom.InjectorContext;

public final class Et1 {
    public final InjectorContext injector;

    public Et1(InjectorContext injector) {
        this.injector = injector;
    }

    public static Et1 A00(InjectorContext injector) {
        return new Et1(injector);
    }
}
