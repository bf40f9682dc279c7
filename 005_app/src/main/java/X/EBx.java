/*
 * Immutable holder for a single InjectorContext passed in at construction.
 */
package X;

import app.livingroom.InjectorContext;

public final class EBx {
    public final InjectorContext injector;

    public EBx(InjectorContext injector) {
        this.injector = injector;
    }
}
