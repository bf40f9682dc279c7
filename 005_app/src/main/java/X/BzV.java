/*
 * Keeps one constructor-set InjectorContext and a non-volatile static ContextScopedInjection slot
 * shared by the whole class.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class BzV {
    public static ContextScopedInjection A05;

    public final InjectorContext injector;

    public BzV(InjectorContext injector) {
        this.injector = injector;
    }
}
