/*
 * Holds one InjectorContext, fixed at construction and stored without a null check.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bqb {
    public final InjectorContext injector;

    public Bqb(InjectorContext injector) {
        this.injector = injector;
    }
}
