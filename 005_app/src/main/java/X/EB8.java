/*
 * Immutable holder for a single InjectorContext passed in at construction.
 */
package X;

import app.livingroom.InjectorContext;

public final class EB8 {
    public final InjectorContext injector;

    public EB8(InjectorContext injector) {
        this.injector = injector;
    }
}
