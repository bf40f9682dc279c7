/*
 * Pairs a public constructor and a static factory that do the same thing: store the
 * InjectorContext.
 */
package X;

import app.livingroom.InjectorContext;

public final class Es5 {
    public final InjectorContext injector;

    public Es5(InjectorContext injector) {
        this.injector = injector;
    }

    public static Es5 A00(InjectorContext injector) {
        return new Es5(injector);
    }
}
