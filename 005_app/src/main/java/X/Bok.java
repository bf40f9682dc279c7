/*
 * Keeps one constructor-set InjectorContext and a non-volatile static ContextScopedInjection slot
 * shared by every instance.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class Bok {
    public static ContextScopedInjection A02;

    public final InjectorContext injector;

    public Bok(InjectorContext injector) {
        this.injector = injector;
    }
}
