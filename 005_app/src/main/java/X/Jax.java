/*
 * Holds the injector context it is built with; it has no factory method of its own.
 */
package X;

import app.livingroom.InjectorContext;

public final class Jax {
    public final InjectorContext injector;

    public Jax(InjectorContext injector) {
        this.injector = injector;
    }
}
