/*
 * Pairs a public constructor and a static factory that do the same thing: store the
 * InjectorContext.
 */
package X;

import app.livingroom.InjectorContext;

public final class Eor {
    public final InjectorContext injector;

    public Eor(InjectorContext injector) {
        this.injector = injector;
    }

    public static Eor A00(InjectorContext injector) {
        return new Eor(injector);
    }
}
