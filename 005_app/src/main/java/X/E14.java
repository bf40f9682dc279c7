/*
 * Immutable holder for one InjectorContext; ERq.A04 builds a fresh instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class E14 {
    public final InjectorContext injector;

    public E14(InjectorContext injector) {
        this.injector = injector;
    }
}
