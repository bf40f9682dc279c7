/*
 * Keeps the given injector context in a final field; static factory A00 creates a fresh instance
 * each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class F4A {
    public final InjectorContext injector;

    public F4A(InjectorContext injector) {
        this.injector = injector;
    }

    public static F4A A00(InjectorContext injector) {
        return new F4A(injector);
    }
}
