/*
 * Wraps the InjectorContext passed at construction; the field cannot be reassigned later.
 */
package X;

import app.livingroom.InjectorContext;

public final class D6T {
    public final InjectorContext injector;

    public D6T(InjectorContext injector) {
        this.injector = injector;
    }
}
