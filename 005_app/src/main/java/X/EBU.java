/*
 * Immutable holder for a single InjectorContext passed in at construction.
 */
package X;

import app.livingroom.InjectorContext;

public final class EBU {
    public final InjectorContext injector;

    public EBU(InjectorContext injector) {
        this.injector = injector;
    }
}
