/*
 * Stores a single InjectorContext, assigned once at construction and publicly exposed.
 */
package X;

import app.livingroom.InjectorContext;

public final class DAP {
    public final InjectorContext injector;

    public DAP(InjectorContext injector) {
        this.injector = injector;
    }
}
