package X;

import app.livingroom.InjectorContext;

/**
 * Wraps an injector context; static A00 builds a distinct Cg6 per call, with no caching.
 */
public final class Cg6 {
    public final InjectorContext injector;

    public Cg6(InjectorContext injector) {
        this.injector = injector;
    }

    public static Cg6 A00(InjectorContext injector) {
        return new Cg6(injector);
    }
}
