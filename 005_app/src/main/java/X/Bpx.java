/*
 * Holds one InjectorContext, fixed at construction and stored without a null check.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bpx {
    public final InjectorContext injector;

    public Bpx(InjectorContext injector) {
        this.injector = injector;
    }
}
