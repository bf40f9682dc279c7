/*
 * Stores its InjectorContext once; A00 wraps the constructor, so every call yields a new Cos.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cos {
    public final InjectorContext injector;

    public Cos(InjectorContext injector) {
        this.injector = injector;
    }

    public static Cos A00(InjectorContext injector) {
        return new Cos(injector);
    }
}
