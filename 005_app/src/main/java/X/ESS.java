/*
 * Immutable holder for a single InjectorContext passed in at construction.
 */
package X;

import app.livingroom.InjectorContext;

public final class ESS {
    public final InjectorContext injector;

    public ESS(InjectorContext injector) {
        this.injector = injector;
    }
}
