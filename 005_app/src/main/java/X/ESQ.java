/*
 * Immutable holder for a single InjectorContext passed in at construction.
 */
package X;

import app.livingroom.InjectorContext;

public final class ESQ {
    public final InjectorContext injector;

    public ESQ(InjectorContext injector) {
        this.injector = injector;
    }
}
