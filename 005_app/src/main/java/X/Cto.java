/*
 * Stores its InjectorContext once; A00 wraps the constructor, so every call yields a new Cto.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cto {
    public final InjectorContext injector;

    public Cto(InjectorContext injector) {
        this.injector = injector;
    }

    public static Cto A00(InjectorContext injector) {
        return new Cto(injector);
    }
}
