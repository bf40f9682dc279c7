/*
 * Keeps one constructor-set InjectorContext and a non-volatile static ContextScopedInjection slot
 * shared by the whole class.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class Boc {
    public static ContextScopedInjection A02;

    public final InjectorContext injector;

    public Boc(InjectorContext injector) {
        this.injector = injector;
    }
}
