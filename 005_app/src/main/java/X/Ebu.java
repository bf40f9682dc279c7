package X;

import app.livingroom.InjectorContext;

/**
 * Wraps an InjectorContext; A00 only calls the constructor, so every call returns a new Ebu.
 */
public final class Ebu {
    public final InjectorContext injector;

    public Ebu(InjectorContext injector) {
        this.injector = injector;
    }

    public static Ebu A00(InjectorContext injector) {
        return new Ebu(injector);
    }
}
