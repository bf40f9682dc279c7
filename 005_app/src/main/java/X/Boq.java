/*
 * Holds a single InjectorContext, assigned once in the constructor and never changed.
 */
package X;

import app.livingroom.InjectorContext;

public final class Boq {
    public final InjectorContext injector;

    public Boq(InjectorContext injector) {
        this.injector = injector;
    }
}
