/*
 * Keeps one constructor-set InjectorContext and a non-volatile static ContextScopedInjection slot
 * shared by the whole class.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class Bpr {
    public static ContextScopedInjection A08;

    public final InjectorContext injector;

    public Bpr(InjectorContext injector) {
        this.injector = injector;
    }
}
