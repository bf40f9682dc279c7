/*
 * Holds a single InjectorContext, assigned once in the constructor and never changed.
 */
package X;

import app.livingroom.InjectorContext;

public final class BqO {
    public final InjectorContext injector;

    public BqO(InjectorContext injector) {
        this.injector = injector;
    }
}
