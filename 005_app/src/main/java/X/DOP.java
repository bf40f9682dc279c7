/*
 * Only a static ContextScopedInjection field A04, with no instance state.
 */
package X;

import app.livingroom.ContextScopedInjection;

public final class DOP {
    public static ContextScopedInjection A04;
}
