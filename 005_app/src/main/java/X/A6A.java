/*
 * Holds the injector context it was given; A01 makes a new instance on every call, with no
 * caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class A6A {
    public final InjectorContext injector;

    public A6A(InjectorContext injector) {
        this.injector = injector;
    }

    public static A6A A01(InjectorContext injector) {
        return new A6A(injector);
    }
}
