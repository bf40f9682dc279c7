/*
 * Keeps one constructor-set InjectorContext and a non-volatile static ContextScopedInjection slot
 * shared by the whole class.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class Bon {
    public static ContextScopedInjection A01;

    public final InjectorContext injector;

    public Bon(InjectorContext injector) {
        this.injector = injector;
    }
}
