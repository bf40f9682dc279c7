/*
 * Keeps one constructor-set InjectorContext and a static UserScopedInjection slot shared across
 * the class.
 */
package X;

import app.livingroom.InjectorContext;
import app.livingroom.UserScopedInjection;

public final class C0G {
    public static UserScopedInjection A05;

    public final InjectorContext injector;

    public C0G(InjectorContext injector) {
        this.injector = injector;
    }
}
