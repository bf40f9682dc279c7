/*
 * Wraps an InjectorContext; A00 only calls the constructor, so every call returns a new EXi.
 */
package X;

import app.livingroom.InjectorContext;

public final class EXi {
    public final InjectorContext injector;

    public EXi(InjectorContext injector) {
        this.injector = injector;
    }

    public static EXi A00(InjectorContext injector) {
        return new EXi(injector);
    }
}
