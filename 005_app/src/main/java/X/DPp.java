/*
 * Keeps its InjectorContext in a final field; static A04 is a ContextScopedInjection that all
 * instances share.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class DPp {
    public static ContextScopedInjection A04;

    public final InjectorContext injector;

    public DPp(InjectorContext injector) {
        this.injector = injector;
    }
}
