/*
 * Keeps one constructor-set InjectorContext and a non-volatile static ContextScopedInjection slot
 * shared by the whole class.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class BnJ {
    public static ContextScopedInjection A04;

    public final InjectorContext injector;

    public BnJ(InjectorContext injector) {
        this.injector = injector;
    }
}
