/*
 * Declares only a static ContextScopedInjection slot, not volatile, with no instance state.
 */
package X;

import app.livingroom.ContextScopedInjection;

public final class Bvv {
    public static ContextScopedInjection A03;
}
