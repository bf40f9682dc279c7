/*
 * Holds one InjectorContext, fixed at construction and stored without a null check.
 */
package X;

import app.livingroom.InjectorContext;

public final class C0b {
    public final InjectorContext injector;

    public C0b(InjectorContext injector) {
        this.injector = injector;
    }
}
