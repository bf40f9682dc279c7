/*
 * Immutable holder for a single InjectorContext passed in at construction.
 */
package X;

import app.livingroom.InjectorContext;

public final class ERt {
    public final InjectorContext injector;

    public ERt(InjectorContext injector) {
        this.injector = injector;
    }
}
