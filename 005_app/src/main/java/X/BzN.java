/*
 * Holds a single InjectorContext, assigned once in the constructor and never changed.
 */
package X;

import app.livingroom.InjectorContext;

public final class BzN {
    public final InjectorContext injector;

    public BzN(InjectorContext injector) {
        this.injector = injector;
    }
}
