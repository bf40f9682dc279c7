/*
 * Holds one InjectorContext, fixed at construction and stored without a null check.
 */
package X;

import app.livingroom.InjectorContext;

public final class Buw {
    public final InjectorContext injector;

    public Buw(InjectorContext injector) {
        this.injector = injector;
    }
}
