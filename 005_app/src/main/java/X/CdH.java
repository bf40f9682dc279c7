/*
 * Keeps an injector context; static A04 is a ContextScopedInjection slot, non-volatile and null
 * until assigned.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class CdH {
    public static ContextScopedInjection A04;

    public final InjectorContext injector;

    public CdH(InjectorContext injector) {
        this.injector = injector;
    }
}
