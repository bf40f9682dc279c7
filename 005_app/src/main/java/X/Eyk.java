/*
 * Pairs a public constructor and a static factory that do the same thing: store the
 * InjectorContext.
 */
package X;

import app.livingroom.InjectorContext;

public final class Eyk {
    public final InjectorContext injector;

    public Eyk(InjectorContext injector) {
        this.injector = injector;
    }

    public static Eyk A00(InjectorContext injector) {
        return new Eyk(injector);
    }
}
