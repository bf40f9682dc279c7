/*
 * Holds a single InjectorContext, assigned once in the constructor and never changed.
 */
package X;

import app.livingroom.InjectorContext;

public final class BpB {
    public final InjectorContext injector;

    public BpB(InjectorContext injector) {
        this.injector = injector;
    }
}
