/*
 * Holds one InjectorContext, fixed at construction and stored without a null check.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bz6 {
    public final InjectorContext injector;

    public Bz6(InjectorContext injector) {
        this.injector = injector;
    }
}
