/*
 * Immutable holder for a single InjectorContext passed in at construction.
 */
package X;

import app.livingroom.InjectorContext;

public final class E8z {
    public final InjectorContext injector;

    public E8z(InjectorContext injector) {
        this.injector = injector;
    }
}
