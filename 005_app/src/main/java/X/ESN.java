/*
 * Immutable holder for a single InjectorContext passed in at construction.
 */
package X;

import app.livingroom.InjectorContext;

public final class ESN {
    public final InjectorContext injector;

    public ESN(InjectorContext injector) {
        this.injector = injector;
    }
}
