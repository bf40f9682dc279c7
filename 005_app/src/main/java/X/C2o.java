/*
 * Holds a single InjectorContext, assigned once in the constructor and never changed.
 */
package X;

import app.livingroom.InjectorContext;

public final class C2o {
    public final InjectorContext injector;

    public C2o(InjectorContext injector) {
        this.injector = injector;
    }
}
