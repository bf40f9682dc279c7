package X;

import app.livingroom.InjectorContext;

/**
 * Wraps an InjectorContext; the static A00 builds and returns a fresh Ebx per call.
 */
public final class Ebx {
    public final InjectorContext injector;

    public Ebx(InjectorContext injector) {
        this.injector = injector;
    }

    public static Ebx A00(InjectorContext injector) {
        return new Ebx(injector);
    }
}
