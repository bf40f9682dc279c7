/*
 * Keeps its InjectorContext in a final field; static A05 is a ContextScopedInjection that all
 * instances share.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class DKW {
    public static ContextScopedInjection A05;

    public final InjectorContext injector;

    public DKW(InjectorContext injector) {
        this.injector = injector;
    }
}
