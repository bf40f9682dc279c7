/*
 * Immutable holder for a single InjectorContext passed in at construction.
 */
package X;

import app.livingroom.InjectorContext;

public final class EBV {
    public final InjectorContext injector;

    public EBV(InjectorContext injector) {
        this.injector = injector;
    }
}
