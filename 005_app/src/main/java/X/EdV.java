package X;

import app.livingroom.InjectorContext;

/**
 * Wraps an InjectorContext; A00 only calls the constructor, so every call returns a new EdV.
 */
public final class EdV {
    public final InjectorContext injector;

    public EdV(InjectorContext injector) {
        this.injector = injector;
    }

    public static EdV A00(InjectorContext injector) {
        return new EdV(injector);
    }
}
