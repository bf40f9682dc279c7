/*
 * Immutable holder for a single InjectorContext passed in at construction.
 */
package X;

import app.livingroom.InjectorContext;

public final class EBn {
    public final InjectorContext injector;

    public EBn(InjectorContext injector) {
        this.injector = injector;
    }
}
