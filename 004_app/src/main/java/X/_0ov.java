/*
 * Stores the given InjectorContext and keeps a class-wide UserScopedInjection reference, null
 * until assigned.
 */
package X;

import app.livingroom.InjectorContext;
import app.livingroom.UserScopedInjection;

public final class _0ov {
    public static UserScopedInjection A04;

    public final InjectorContext injector;

    public _0ov(InjectorContext injector) {
        this.injector = injector;
    }
}
