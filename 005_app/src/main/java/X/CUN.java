/*
 * Keeps an injector context; static A04 is a UserScopedInjection slot, not volatile, initially
 * null.
 */
package X;

import app.livingroom.InjectorContext;
import app.livingroom.UserScopedInjection;

public final class CUN {
    public static UserScopedInjection A04;

    public final InjectorContext injector;

    public CUN(InjectorContext injector) {
        this.injector = injector;
    }
}
