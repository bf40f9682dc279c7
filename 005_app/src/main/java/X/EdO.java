package X;

import app.livingroom.InjectorContext;

/**
 * Wraps an InjectorContext; A00 just invokes the constructor, producing a new EdO each time.
 */
public final class EdO {
    public final InjectorContext injector;

    public EdO(InjectorContext injector) {
        this.injector = injector;
    }

    public static EdO A00(InjectorContext injector) {
        return new EdO(injector);
    }
}
