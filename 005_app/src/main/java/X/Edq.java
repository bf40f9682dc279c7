package X;

import app.livingroom.InjectorContext;

/**
 * Wraps an InjectorContext; the static A00 builds and returns a new Edq each time.
 */
public final class Edq {
    public final InjectorContext injector;

    public Edq(InjectorContext injector) {
        this.injector = injector;
    }

    public static Edq A00(InjectorContext injector) {
        return new Edq(injector);
    }
}
