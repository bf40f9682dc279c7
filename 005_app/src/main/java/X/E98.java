/*
 * Immutable holder for a single InjectorContext passed in at construction.
 */
package X;

import app.livingroom.InjectorContext;

public final class E98 {
    public final InjectorContext injector;

    public E98(InjectorContext injector) {
        this.injector = injector;
    }
}
