/*
 * Immutable holder for a single InjectorContext passed in at construction.
 */
package X;

import app.livingroom.InjectorContext;

public final class EEE {
    public final InjectorContext injector;

    public EEE(InjectorContext injector) {
        this.injector = injector;
    }
}
