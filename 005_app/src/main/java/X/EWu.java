/*
 * Stores an InjectorContext; A02 is a static, non-volatile UserScopedInjection field shared by
 * every instance.
 */
package X;

import app.livingroom.InjectorContext;
import app.livingroom.UserScopedInjection;

public final class EWu {
    public static UserScopedInjection A02;

    public final InjectorContext injector;

    public EWu(InjectorContext injector) {
        this.injector = injector;
    }
}
