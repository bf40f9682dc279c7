package X;

import app.livingroom.InjectorContext;

/**
 * Wraps an InjectorContext; the static A00 returns a newly constructed Ebv on each call.
 */
public final class Ebv {
    public final InjectorContext injector;

    public Ebv(InjectorContext injector) {
        this.injector = injector;
    }

    public static Ebv A00(InjectorContext injector) {
        return new Ebv(injector);
    }
}
