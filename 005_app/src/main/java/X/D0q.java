/*
 * Wraps an InjectorContext in a final field; static A01 only calls the constructor, returning a
 * new D0q per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class D0q {
    public final InjectorContext injector;

    public D0q(InjectorContext injector) {
        this.injector = injector;
    }

    public static D0q A01(InjectorContext injector) {
        return new D0q(injector);
    }
}
