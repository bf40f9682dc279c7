/*
 * Wraps an InjectorContext; the static A00 factory forwards to the constructor, so every call
 * returns a new Czf.
 */
package X;

import app.livingroom.InjectorContext;

public final class Czf {
    public final InjectorContext injector;

    public Czf(InjectorContext injector) {
        this.injector = injector;
    }

    public static Czf A00(InjectorContext injector) {
        return new Czf(injector);
    }
}
