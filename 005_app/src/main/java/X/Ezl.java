/*
 * Stores the injector context it is built with; the static factory A01 just calls the constructor
 * and returns a new object each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class Ezl {
    public final InjectorContext injector;

    public Ezl(InjectorContext injector) {
        this.injector = injector;
    }

    public static Ezl A01(InjectorContext injector) {
        return new Ezl(injector);
    }
}
