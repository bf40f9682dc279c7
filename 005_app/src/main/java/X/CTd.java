/*
 * Keeps an injector context; static A03 is a non-volatile UserScopedInjection slot, initially
 * null.
 */
package X;

import app.livingroom.InjectorContext;
import app.livingroom.UserScopedInjection;

public final class CTd {
    public static UserScopedInjection A03;

    public final InjectorContext injector;

    public CTd(InjectorContext injector) {
        this.injector = injector;
    }
}
