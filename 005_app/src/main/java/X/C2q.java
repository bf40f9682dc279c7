/*
 * Holds one InjectorContext, fixed at construction and stored without a null check.
 */
package X;

import app.livingroom.InjectorContext;

public final class C2q {
    public final InjectorContext injector;

    public C2q(InjectorContext injector) {
        this.injector = injector;
    }
}
