/*
 * Pairs a public constructor and a static factory that do the same thing: store the
 * InjectorContext.
 */
package X;

import app.livingroom.InjectorContext;

public final class Ei4 {
    public final InjectorContext injector;

    public Ei4(InjectorContext injector) {
        this.injector = injector;
    }

    public static Ei4 A00(InjectorContext injector) {
        return new Ei4(injector);
    }
}
