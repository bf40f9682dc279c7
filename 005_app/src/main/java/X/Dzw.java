/*
 * Immutable holder for a single InjectorContext passed in at construction.
 */
package X;

import app.livingroom.InjectorContext;

public final class Dzw {
    public final InjectorContext injector;

    public Dzw(InjectorContext injector) {
        this.injector = injector;
    }
}
