/*
 * Stores an InjectorContext at construction; the static factory just calls the constructor with
 * that context.
 */
package X;

import app.livingroom.InjectorContext;

public final class ErK {
    public final InjectorContext injector;

    public ErK(InjectorContext injector) {
        this.injector = injector;
    }

    public static ErK A00(InjectorContext injector) {
        return new ErK(injector);
    }
}
