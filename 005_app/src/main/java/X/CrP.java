/*
 * Keeps the given InjectorContext in a final field; static A03 is a plain, non-volatile
 * ContextScopedInjection shared by the class.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class CrP {
    public static ContextScopedInjection A03;

    public final InjectorContext injector;

    public CrP(InjectorContext injector) {
        this.injector = injector;
    }
}
