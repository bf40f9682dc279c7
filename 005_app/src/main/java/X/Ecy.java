package X;

import app.livingroom.InjectorContext;

/**
 * Wraps an InjectorContext; the static A00 returns a newly constructed Ecy on each call.
 */
public final class Ecy {
    public final InjectorContext injector;

    public Ecy(InjectorContext injector) {
        this.injector = injector;
    }

    public static Ecy A00(InjectorContext injector) {
        return new Ecy(injector);
    }
}
