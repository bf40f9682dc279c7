/*
 * Wraps an InjectorContext; A00 only calls the constructor, so every call returns a new Eer.
 */
package X;

import app.livingroom.InjectorContext;

public final class Eer {
    public final InjectorContext injector;

    public Eer(InjectorContext injector) {
        this.injector = injector;
    }

    public static Eer A00(InjectorContext injector) {
        return new Eer(injector);
    }
}
