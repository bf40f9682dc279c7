/*
 * Stores an InjectorContext per instance; static ContextScopedInjection A01 is one class-wide,
 * non-volatile slot that starts null.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class D4P {
    public static ContextScopedInjection A01;

    public final InjectorContext injector;

    public D4P(InjectorContext injector) {
        this.injector = injector;
    }
}
