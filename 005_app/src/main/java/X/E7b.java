/*
 * Wraps one InjectorContext, and has a static UserScopedInjection field A02 that all instances
 * share and that starts null.
 */
package X;

import app.livingroom.InjectorContext;
import app.livingroom.UserScopedInjection;

public final class E7b {
    public static UserScopedInjection A02;

    public final InjectorContext injector;

    public E7b(InjectorContext injector) {
        this.injector = injector;
    }
}
