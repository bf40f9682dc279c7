/*
 * Stores its InjectorContext once; A00 wraps the constructor, so every call yields a new Cuy.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cuy {
    public final InjectorContext injector;

    public Cuy(InjectorContext injector) {
        this.injector = injector;
    }

    public static Cuy A00(InjectorContext injector) {
        return new Cuy(injector);
    }
}
