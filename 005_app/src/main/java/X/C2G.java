/*
 * Holds one InjectorContext, fixed at construction and stored without a null check.
 */
package X;

import app.livingroom.InjectorContext;

public final class C2G {
    public final InjectorContext injector;

    public C2G(InjectorContext injector) {
        this.injector = injector;
    }
}
