/*
 * Holds the injector context it was given; A01 creates a new instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class A8w {
    public final InjectorContext injector;

    public A8w(InjectorContext injector) {
        this.injector = injector;
    }

    public static A8w A01(InjectorContext injector) {
        return new A8w(injector);
    }
}
