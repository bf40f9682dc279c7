/*
 * Holds a single InjectorContext, assigned once in the constructor and never changed.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bog {
    public final InjectorContext injector;

    public Bog(InjectorContext injector) {
        this.injector = injector;
    }
}
