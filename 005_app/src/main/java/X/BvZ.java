/*
 * Holds a single InjectorContext, assigned once in the constructor and never changed.
 */
package X;

import app.livingroom.InjectorContext;

public final class BvZ {
    public final InjectorContext injector;

    public BvZ(InjectorContext injector) {
        this.injector = injector;
    }
}
