/*
 * Wraps one InjectorContext, and has a static UserScopedInjection field A01 that all instances
 * share and that starts null.
 */
package X;

import app.livingroom.InjectorContext;
import app.livingroom.UserScopedInjection;

public final class Dzr {
    public static UserScopedInjection A01;

    public final InjectorContext injector;

    public Dzr(InjectorContext injector) {
        this.injector = injector;
    }
}
