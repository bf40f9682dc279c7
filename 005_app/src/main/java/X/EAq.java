/*
 * Immutable holder for a single InjectorContext passed in at construction.
 */
package X;

import app.livingroom.InjectorContext;

public final class EAq {
    public final InjectorContext injector;

    public EAq(InjectorContext injector) {
        this.injector = injector;
    }
}
