package X;

import app.livingroom.InjectorContext;

/**
 * Wraps an InjectorContext; A00 just invokes the constructor, giving back a new Eda every time.
 */
public final class Eda {
    public final InjectorContext injector;

    public Eda(InjectorContext injector) {
        this.injector = injector;
    }

    public static Eda A00(InjectorContext injector) {
        return new Eda(injector);
    }
}
