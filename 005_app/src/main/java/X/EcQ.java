package X;

import app.livingroom.InjectorContext;

/**
 * Wraps an InjectorContext; A00 just invokes the constructor, giving a new EcQ per call.
 */
public final class EcQ {
    public final InjectorContext injector;

    public EcQ(InjectorContext injector) {
        this.injector = injector;
    }

    public static EcQ A00(InjectorContext injector) {
        return new EcQ(injector);
    }
}
