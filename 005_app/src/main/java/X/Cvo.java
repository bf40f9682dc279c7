/*
 * Stores its InjectorContext; Cs5 holds one as its cvo field, and A00 builds a fresh one.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cvo {
    public final InjectorContext injector;

    public Cvo(InjectorContext injector) {
        this.injector = injector;
    }

    public static Cvo A00(InjectorContext injector) {
        return new Cvo(injector);
    }
}
