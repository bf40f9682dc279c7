/*
 * Only a static ContextScopedInjection field A02, with no instance state.
 */
package X;

import app.livingroom.ContextScopedInjection;

public final class DPl {
    public static ContextScopedInjection A02;
}
