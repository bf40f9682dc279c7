/*
 * Wraps an InjectorContext; A00 only calls the constructor, so every call returns a new EYl.
 */
package X;

import app.livingroom.InjectorContext;

public final class EYl {
    public final InjectorContext injector;

    public EYl(InjectorContext injector) {
        this.injector = injector;
    }

    public static EYl A00(InjectorContext injector) {
        return new EYl(injector);
    }
}
