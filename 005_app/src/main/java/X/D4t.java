/*
 * Wraps an InjectorContext; static A00 forwards to the constructor, so every call returns a new
 * D4t around the argument.
 */
package X;

import app.livingroom.InjectorContext;

public final class D4t {
    public final InjectorContext injector;

    public D4t(InjectorContext injector) {
        this.injector = injector;
    }

    public static D4t A00(InjectorContext injector) {
        return new D4t(injector);
    }
}
