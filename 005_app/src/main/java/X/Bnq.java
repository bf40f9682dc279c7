/*
 * Holds one InjectorContext, fixed at construction and stored without a null check.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bnq {
    public final InjectorContext injector;

    public Bnq(InjectorContext injector) {
        this.injector = injector;
    }
}
