/*
 * Holds the injector context it was given; A00 creates a new instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class A8b {
    public final InjectorContext injector;

    public A8b(InjectorContext injector) {
        this.injector = injector;
    }

    public static A8b A00(InjectorContext injector) {
        return new A8b(injector);
    }
}
