/*
 * Holds one InjectorContext, fixed at construction and stored without a null check.
 */
package X;

import app.livingroom.InjectorContext;

public final class By2 {
    public final InjectorContext injector;

    public By2(InjectorContext injector) {
        this.injector = injector;
    }
}
