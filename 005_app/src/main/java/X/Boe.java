/*
 * Holds one InjectorContext, fixed at construction and stored without a null check.
 */
package X;

import app.livingroom.InjectorContext;

public final class Boe {
    public final InjectorContext injector;

    public Boe(InjectorContext injector) {
        this.injector = injector;
    }
}
