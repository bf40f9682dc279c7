/*
 * Holds an InjectorContext; static A00 is a plain factory that creates a new D8h around its
 * argument each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class D8h {
    public final InjectorContext injector;

    public D8h(InjectorContext injector) {
        this.injector = injector;
    }

    public static D8h A00(InjectorContext injector) {
        return new D8h(injector);
    }
}
