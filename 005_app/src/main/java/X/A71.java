/*
 * Holds the injector context it was given; A00 returns a fresh instance each call. BjH takes one.
 */
package X;

import app.livingroom.InjectorContext;

public final class A71 {
    public final InjectorContext injector;

    public A71(InjectorContext injector) {
        this.injector = injector;
    }

    public static A71 A00(InjectorContext injector) {
        return new A71(injector);
    }
}
