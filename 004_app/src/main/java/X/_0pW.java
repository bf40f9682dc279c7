/*
 * Stores the given InjectorContext and keeps a class-wide UserScopedInjection reference, null
 * until assigned.
 */
package X;

import app.livingroom.InjectorContext;
import app.livingroom.UserScopedInjection;

public final class _0pW {
    public static UserScopedInjection A01;

    public final InjectorContext injector;

    public _0pW(InjectorContext injector) {
        this.injector = injector;
    }
}
