/*
 * Immutable holder for a single InjectorContext passed in at construction.
 */
package X;

import app.livingroom.InjectorContext;

public final class EBw {
    public final InjectorContext injector;

    public EBw(InjectorContext injector) {
        this.injector = injector;
    }
}
