/*
 * Pairs a public constructor and a static factory that do the same thing: store the
 * InjectorContext.
 */
package X;

import app.livingroom.InjectorContext;

public final class Epb {
    public final InjectorContext injector;

    public Epb(InjectorContext injector) {
        this.injector = injector;
    }

    public static Epb A00(InjectorContext injector) {
        return new Epb(injector);
    }
}
