/*
 * Stores its InjectorContext once; A00 wraps the constructor, so every call yields a new Cp8.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cp8 {
    public final InjectorContext injector;

    public Cp8(InjectorContext injector) {
        this.injector = injector;
    }

    public static Cp8 A00(InjectorContext injector) {
        return new Cp8(injector);
    }
}
