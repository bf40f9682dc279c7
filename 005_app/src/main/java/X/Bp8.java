/*
 * Holds one InjectorContext, fixed at construction and stored without a null check.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bp8 {
    public final InjectorContext injector;

    public Bp8(InjectorContext injector) {
        this.injector = injector;
    }
}
