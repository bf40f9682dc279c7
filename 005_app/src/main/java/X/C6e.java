/*
 * Holds an InjectorContext, with a static, non-final ContextScopedInjection slot shared by every
 * instance of the class.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class C6e {
    public static ContextScopedInjection A0D;

    public final InjectorContext injector;

    public C6e(InjectorContext injector) {
        this.injector = injector;
    }
}
