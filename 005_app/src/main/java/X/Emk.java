/*
 * Pairs a public constructor and a static factory that do the same thing: store the
 * InjectorContext.
 */
package X;

import app.livingroom.InjectorContext;

public final class Emk {
    public final InjectorContext injector;

    public Emk(InjectorContext injector) {
        this.injector = injector;
    }

    public static Emk A00(InjectorContext injector) {
        return new Emk(injector);
    }
}
