/*
 * Immutable holder for a single InjectorContext passed in at construction.
 */
package X;

import app.livingroom.InjectorContext;

public final class E7H {
    public final InjectorContext injector;

    public E7H(InjectorContext injector) {
        this.injector = injector;
    }
}
