package X;

import app.livingroom.InjectorContext;

/**
 * Wraps an InjectorContext; A00 only calls the constructor, so each call yields a new EcF.
 */
public final class EcF {
    public final InjectorContext injector;

    public EcF(InjectorContext injector) {
        this.injector = injector;
    }

    public static EcF A00(InjectorContext injector) {
        return new EcF(injector);
    }
}
