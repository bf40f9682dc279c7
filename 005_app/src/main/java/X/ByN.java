/*
 * Holds a single InjectorContext, assigned once in the constructor and never changed.
 */
package X;

import app.livingroom.InjectorContext;

public final class ByN {
    public final InjectorContext injector;

    public ByN(InjectorContext injector) {
        this.injector = injector;
    }
}
