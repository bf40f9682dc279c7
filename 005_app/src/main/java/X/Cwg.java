/*
 * Keeps the given InjectorContext in a final field; static A01 is a plain, non-volatile
 * ContextScopedInjection shared by the class.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class Cwg {
    public static ContextScopedInjection A01;

    public final InjectorContext injector;

    public Cwg(InjectorContext injector) {
        this.injector = injector;
    }
}
