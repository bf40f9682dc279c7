/*
 * Stores the given InjectorContext and keeps a class-wide UserScopedInjection reference, null
 * until assigned.
 */
package X;

import app.livingroom.InjectorContext;
import app.livingroom.UserScopedInjection;

public final class _0oy {
    public static UserScopedInjection A05;

    public final InjectorContext injector;

    public _0oy(InjectorContext injector) {
        this.injector = injector;
    }
}
