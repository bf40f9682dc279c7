/*
 * Keeps its InjectorContext in a final field; static A03 is a ContextScopedInjection that all
 * instances share.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class DPg {
    public static ContextScopedInjection A03;

    public final InjectorContext injector;

    public DPg(InjectorContext injector) {
        this.injector = injector;
    }
}
