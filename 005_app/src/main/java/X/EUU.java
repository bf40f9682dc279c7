/*
 * Immutable holder for a single InjectorContext passed in at construction.
 */
package X;

import app.livingroom.InjectorContext;

public final class EUU {
    public final InjectorContext injector;

    public EUU(InjectorContext injector) {
        this.injector = injector;
    }
}
