/*
 * Keeps its InjectorContext in a final field; static A07 is a ContextScopedInjection that all
 * instances share.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class DPh {
    public static ContextScopedInjection A07;

    public final InjectorContext injector;

    public DPh(InjectorContext injector) {
        this.injector = injector;
    }
}
