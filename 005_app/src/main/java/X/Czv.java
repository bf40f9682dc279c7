/*
 * Stores a single InjectorContext, assigned in the constructor and never changed afterwards.
 */
package X;

import app.livingroom.InjectorContext;

public final class Czv {
    public final InjectorContext injector;

    public Czv(InjectorContext injector) {
        this.injector = injector;
    }
}
