/*
 * Immutable holder for a single InjectorContext passed in at construction.
 */
package X;

import app.livingroom.InjectorContext;

public final class E7k {
    public final InjectorContext injector;

    public E7k(InjectorContext injector) {
        this.injector = injector;
    }
}
