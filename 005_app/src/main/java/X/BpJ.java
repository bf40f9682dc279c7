/*
 * Holds one InjectorContext, fixed at construction and stored without a null check.
 */
package X;

import app.livingroom.InjectorContext;

public final class BpJ {
    public final InjectorContext injector;

    public BpJ(InjectorContext injector) {
        this.injector = injector;
    }
}
