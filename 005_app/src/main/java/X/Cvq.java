/*
 * Stores its InjectorContext once; A00 wraps the constructor, so every call yields a new Cvq.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cvq {
    public final InjectorContext injector;

    public Cvq(InjectorContext injector) {
        this.injector = injector;
    }

    public static Cvq A00(InjectorContext injector) {
        return new Cvq(injector);
    }
}
