/*
 * Immutable holder for a single InjectorContext passed in at construction.
 */
package X;

import app.livingroom.InjectorContext;

public final class EHW {
    public final InjectorContext injector;

    public EHW(InjectorContext injector) {
        this.injector = injector;
    }
}
