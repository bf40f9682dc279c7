/*
 * Keeps its InjectorContext in a final field; static A01 is a ContextScopedInjection that all
 * instances share.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class DXz {
    public static ContextScopedInjection A01;

    public final InjectorContext injector;

    public DXz(InjectorContext injector) {
        this.injector = injector;
    }
}
