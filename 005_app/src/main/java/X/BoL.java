/*
 * Keeps one constructor-set InjectorContext and a non-volatile static ContextScopedInjection slot
 * shared by every instance.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class BoL {
    public static ContextScopedInjection A01;

    public final InjectorContext injector;

    public BoL(InjectorContext injector) {
        this.injector = injector;
    }
}
