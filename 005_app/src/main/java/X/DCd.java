/*
 * Keeps an InjectorContext per instance; static UserScopedInjection A01 is one class-wide slot
 * shared by all DCd objects, starting null.
 */
package X;

import app.livingroom.InjectorContext;
import app.livingroom.UserScopedInjection;

public final class DCd {
    public static UserScopedInjection A01;

    public final InjectorContext injector;

    public DCd(InjectorContext injector) {
        this.injector = injector;
    }
}
