/*
 * Pairs a public constructor with its one factory, A01, and both only store the InjectorContext.
 */
package X;

import app.livingroom.InjectorContext;

public final class Eo9 {
    public final InjectorContext injector;

    public Eo9(InjectorContext injector) {
        this.injector = injector;
    }

    public static Eo9 A01(InjectorContext injector) {
        return new Eo9(injector);
    }
}
