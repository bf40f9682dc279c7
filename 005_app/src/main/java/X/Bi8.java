/*
 * Holds the injector context it was given; A00 creates a new instance each call. BhO takes one.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bi8 {
    public final InjectorContext injector;

    public Bi8(InjectorContext injector) {
        this.injector = injector;
    }

    public static Bi8 A00(InjectorContext injector) {
        return new Bi8(injector);
    }
}
