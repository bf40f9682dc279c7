/*
 * Stores the given InjectorContext and keeps a class-wide UserScopedInjection reference, null
 * until assigned.
 */
package X;

import app.livingroom.InjectorContext;
import app.livingroom.UserScopedInjection;

public final class _0ow {
    public static UserScopedInjection A02;

    public final InjectorContext injector;

    public _0ow(InjectorContext injector) {
        this.injector = injector;
    }
}
