/*
 * Stores an InjectorContext passed at construction; the reference stays fixed for the object's
 * life.
 */
package X;

import app.livingroom.InjectorContext;

public final class D0A {
    public final InjectorContext injector;

    public D0A(InjectorContext injector) {
        this.injector = injector;
    }
}
