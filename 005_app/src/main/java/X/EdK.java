package X;

import app.livingroom.InjectorContext;

/**
 * Wraps an InjectorContext; the static A00 returns a newly built EdK on every call.
 */
public final class EdK {
    public final InjectorContext injector;

    public EdK(InjectorContext injector) {
        this.injector = injector;
    }

    public static EdK A00(InjectorContext injector) {
        return new EdK(injector);
    }
}
