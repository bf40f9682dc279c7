package X;

import app.livingroom.InjectorContext;

/**
 * Wraps an InjectorContext; its static factory is named A01 and returns a new Ec3 on every call.
 */
public final class Ec3 {
    public final InjectorContext injector;

    public Ec3(InjectorContext injector) {
        this.injector = injector;
    }

    public static Ec3 A01(InjectorContext injector) {
        return new Ec3(injector);
    }
}
