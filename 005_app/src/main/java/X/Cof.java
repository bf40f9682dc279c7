/*
 * Stores its InjectorContext once; A00 wraps the constructor, so every call yields a new Cof.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cof {
    public final InjectorContext injector;

    public Cof(InjectorContext injector) {
        this.injector = injector;
    }

    public static Cof A00(InjectorContext injector) {
        return new Cof(injector);
    }
}
