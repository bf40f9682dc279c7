package X;

import app.livingroom.InjectorContext;

/**
 * Wraps an InjectorContext; the static A00 builds and returns a new EcO each time.
 */
public final class EcO {
    public final InjectorContext injector;

    public EcO(InjectorContext injector) {
        this.injector = injector;
    }

    public static EcO A00(InjectorContext injector) {
        return new EcO(injector);
    }
}
