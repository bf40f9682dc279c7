/*
 * Stores an InjectorContext at construction; the static factory just calls the constructor with
 * that context.
 */
package X;

import app.livingroom.InjectorContext;

public final class Ez5 {
    public final InjectorContext injector;

    public Ez5(InjectorContext injector) {
        this.injector = injector;
    }

    public static Ez5 A00(InjectorContext injector) {
        return new Ez5(injector);
    }
}
