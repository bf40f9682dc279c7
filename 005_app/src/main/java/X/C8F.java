/*
 * Holds an InjectorContext, with a static, non-final ContextScopedInjection slot shared by every
 * instance of the class.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class C8F {
    public static ContextScopedInjection A03;

    public final InjectorContext injector;

    public C8F(InjectorContext injector) {
        this.injector = injector;
    }
}
