/*
 * Keeps an injector context; static A02 is a UserScopedInjection slot, null until assigned.
 */
package X;

import app.livingroom.InjectorContext;
import app.livingroom.UserScopedInjection;

public final class CTc {
    public static UserScopedInjection A02;

    public final InjectorContext injector;

    public CTc(InjectorContext injector) {
        this.injector = injector;
    }
}
