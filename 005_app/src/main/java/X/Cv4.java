/*
 * Stores its InjectorContext once; A00 wraps the constructor, so every call yields a new Cv4.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cv4 {
    public final InjectorContext injector;

    public Cv4(InjectorContext injector) {
        this.injector = injector;
    }

    public static Cv4 A00(InjectorContext injector) {
        return new Cv4(injector);
    }
}
