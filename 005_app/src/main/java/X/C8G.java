/*
 * Holds an InjectorContext, with a static, non-final ContextScopedInjection slot shared by every
 * instance of the class.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class C8G {
    public static ContextScopedInjection A08;

    public final InjectorContext injector;

    public C8G(InjectorContext injector) {
        this.injector = injector;
    }
}
