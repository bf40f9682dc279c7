/*
 * Stores a single InjectorContext, set once by the constructor and readable publicly.
 */
package X;

import app.livingroom.InjectorContext;

public final class D6d {
    public final InjectorContext injector;

    public D6d(InjectorContext injector) {
        this.injector = injector;
    }
}
