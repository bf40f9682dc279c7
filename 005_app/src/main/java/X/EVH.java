/*
 * Wraps an InjectorContext; the static A00 only calls the constructor, so every call returns a new
 * EVH.
 */
package X;

import app.livingroom.InjectorContext;

public final class EVH {
    public final InjectorContext injector;

    public EVH(InjectorContext injector) {
        this.injector = injector;
    }

    public static EVH A00(InjectorContext injector) {
        return new EVH(injector);
    }
}
