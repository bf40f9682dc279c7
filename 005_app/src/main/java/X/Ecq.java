package X;

import app.livingroom.InjectorContext;

/**
 * Wraps an InjectorContext; A00 only calls the constructor, so every call returns a new Ecq.
 */
public final class Ecq {
    public final InjectorContext injector;

    public Ecq(InjectorContext injector) {
        this.injector = injector;
    }

    public static Ecq A00(InjectorContext injector) {
        return new Ecq(injector);
    }
}
