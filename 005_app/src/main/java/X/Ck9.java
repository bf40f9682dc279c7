/*
 * Stores its InjectorContext once; A00 wraps the constructor, so every call yields a new Ck9.
 */
package X;

import app.livingroom.InjectorContext;

public final class Ck9 {
    public final InjectorContext injector;

    public Ck9(InjectorContext injector) {
        this.injector = injector;
    }

    public static Ck9 A00(InjectorContext injector) {
        return new Ck9(injector);
    }
}
