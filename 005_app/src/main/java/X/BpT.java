/*
 * Holds a single InjectorContext, assigned once in the constructor and never changed.
 */
package X;

import app.livingroom.InjectorContext;

public final class BpT {
    public final InjectorContext injector;

    public BpT(InjectorContext injector) {
        this.injector = injector;
    }
}
