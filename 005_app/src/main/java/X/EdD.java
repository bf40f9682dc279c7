package X;

import app.livingroom.InjectorContext;

/**
 * Wraps an InjectorContext; A00 just invokes the constructor, giving back a new EdD every time.
 */
public final class EdD {
    public final InjectorContext injector;

    public EdD(InjectorContext injector) {
        this.injector = injector;
    }

    public static EdD A00(InjectorContext injector) {
        return new EdD(injector);
    }
}
