/*
 * Stores an InjectorContext; A06 is a static, non-volatile UserScopedInjection field shared by all
 * instances.
 */
package X;

import app.livingroom.InjectorContext;
import app.livingroom.UserScopedInjection;

public final class EW7 {
    public static UserScopedInjection A06;

    public final InjectorContext injector;

    public EW7(InjectorContext injector) {
        this.injector = injector;
    }
}
