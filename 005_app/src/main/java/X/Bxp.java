/*
 * Holds a single InjectorContext, assigned once in the constructor and never changed.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bxp {
    public final InjectorContext injector;

    public Bxp(InjectorContext injector) {
        this.injector = injector;
    }
}
