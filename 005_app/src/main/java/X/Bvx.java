/*
 * Holds one InjectorContext, fixed at construction and stored without a null check.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bvx {
    public final InjectorContext injector;

    public Bvx(InjectorContext injector) {
        this.injector = injector;
    }
}
