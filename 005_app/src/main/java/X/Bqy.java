/*
 * Holds a single InjectorContext, assigned once in the constructor and never changed.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bqy {
    public final InjectorContext injector;

    public Bqy(InjectorContext injector) {
        this.injector = injector;
    }
}
