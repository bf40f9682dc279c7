/*
 * Stores the InjectorContext supplied at construction, never reassigned afterwards.
 */
package X;

import app.livingroom.InjectorContext;

public final class D5B {
    public final InjectorContext injector;

    public D5B(InjectorContext injector) {
        this.injector = injector;
    }
}
