package X;

import app.livingroom.InjectorContext;

/**
 * Wraps an InjectorContext; A00 only calls the constructor, so each call yields a new EdJ.
 */
public final class EdJ {
    public final InjectorContext injector;

    public EdJ(InjectorContext injector) {
        this.injector = injector;
    }

    public static EdJ A00(InjectorContext injector) {
        return new EdJ(injector);
    }
}
