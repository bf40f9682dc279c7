package X;

import app.livingroom.InjectorContext;

/**
 * Wraps an InjectorContext; A00 just invokes the constructor, giving back a new Ebw every time.
 */
public final class Ebw {
    public final InjectorContext injector;

    public Ebw(InjectorContext injector) {
        this.injector = injector;
    }

    public static Ebw A00(InjectorContext injector) {
        return new Ebw(injector);
    }
}
