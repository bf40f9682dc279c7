package X;

import app.livingroom.InjectorContext;

/**
 * Wraps an InjectorContext; its static factory is named A01 and builds a fresh Ebt each time.
 */
public final class Ebt {
    public final InjectorContext injector;

    public Ebt(InjectorContext injector) {
        this.injector = injector;
    }

    public static Ebt A01(InjectorContext injector) {
        return new Ebt(injector);
    }
}
