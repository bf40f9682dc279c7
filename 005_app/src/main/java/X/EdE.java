package X;

import app.livingroom.InjectorContext;

/**
 * Wraps an InjectorContext; the static A00 builds and returns a fresh EdE per call.
 */
public final class EdE {
    public final InjectorContext injector;

    public EdE(InjectorContext injector) {
        this.injector = injector;
    }

    public static EdE A00(InjectorContext injector) {
        return new EdE(injector);
    }
}
