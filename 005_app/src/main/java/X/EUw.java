/*
 * Immutable holder for a single InjectorContext passed in at construction.
 */
package X;

import app.livingroom.InjectorContext;

public final class EUw {
    public final InjectorContext injector;

    public EUw(InjectorContext injector) {
        this.injector = injector;
    }
}
