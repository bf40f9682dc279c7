/*
 * Stores its InjectorContext once; A00 wraps the constructor, so every call yields a new Cxz.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cxz {
    public final InjectorContext injector;

    public Cxz(InjectorContext injector) {
        this.injector = injector;
    }

    public static Cxz A00(InjectorContext injector) {
        return new Cxz(injector);
    }
}
