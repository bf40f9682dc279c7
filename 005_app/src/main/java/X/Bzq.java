/*
 * Holds one InjectorContext, fixed at construction and stored without a null check.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bzq {
    public final InjectorContext injector;

    public Bzq(InjectorContext injector) {
        this.injector = injector;
    }
}
