package X;

import app.livingroom.InjectorContext;

/**
 * Wraps an InjectorContext; the static A00 returns a newly constructed EdY on each call.
 */
public final class EdY {
    public final InjectorContext injector;

    public EdY(InjectorContext injector) {
        this.injector = injector;
    }

    public static EdY A00(InjectorContext injector) {
        return new EdY(injector);
    }
}
