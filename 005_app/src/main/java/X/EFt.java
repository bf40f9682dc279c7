/*
 * Immutable holder for a single InjectorContext passed in at construction.
 */
package X;

import app.livingroom.InjectorContext;

public final class EFt {
    public final InjectorContext injector;

    public EFt(InjectorContext injector) {
        this.injector = injector;
    }
}
