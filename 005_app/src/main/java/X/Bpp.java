/*
 * Keeps one constructor-set InjectorContext and a non-volatile static ContextScopedInjection slot
 * shared by every instance.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class Bpp {
    public static ContextScopedInjection A01;

    public final InjectorContext injector;

    public Bpp(InjectorContext injector) {
        this.injector = injector;
    }
}
