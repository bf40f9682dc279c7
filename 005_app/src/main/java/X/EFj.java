/*
 * Immutable holder for a single InjectorContext passed in at construction.
 */
package X;

import app.livingroom.InjectorContext;

public final class EFj {
    public final InjectorContext injector;

    public EFj(InjectorContext injector) {
        this.injector = injector;
    }
}
