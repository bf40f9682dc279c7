/*
 * Holds one InjectorContext, fixed at construction and stored without a null check.
 */
package X;

import app.livingroom.InjectorContext;

public final class BxU {
    public final InjectorContext injector;

    public BxU(InjectorContext injector) {
        this.injector = injector;
    }
}
