/*
 * Holds a single InjectorContext, assigned once in the constructor and never changed.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bwq {
    public final InjectorContext injector;

    public Bwq(InjectorContext injector) {
        this.injector = injector;
    }
}
