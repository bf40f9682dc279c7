package X;

import app.livingroom.InjectorContext;

/**
 * Wraps an InjectorContext; the static A00 builds and returns a fresh EdQ per call.
 */
public final class EdQ {
    public final InjectorContext injector;

    public EdQ(InjectorContext injector) {
        this.injector = injector;
    }

    public static EdQ A00(InjectorContext injector) {
        return new EdQ(injector);
    }
}
