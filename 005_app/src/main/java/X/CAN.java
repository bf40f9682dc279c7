/*
 * Holds an InjectorContext, with a static, non-final ContextScopedInjection slot shared by every
 * instance of the class.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class CAN {
    public static ContextScopedInjection A03;

    public final InjectorContext injector;

    public CAN(InjectorContext injector) {
        this.injector = injector;
    }
}
