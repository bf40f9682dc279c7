/*
 * Immutable holder for a single InjectorContext passed in at construction.
 */
package X;

import app.livingroom.InjectorContext;

public final class EAi {
    public final InjectorContext injector;

    public EAi(InjectorContext injector) {
        this.injector = injector;
    }
}
