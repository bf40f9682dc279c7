/*
 * Holds a single InjectorContext, assigned once in the constructor and never changed.
 */
package X;

import app.livingroom.InjectorContext;

public final class BpH {
    public final InjectorContext injector;

    public BpH(InjectorContext injector) {
        this.injector = injector;
    }
}
