/*
 * Only a static ContextScopedInjection field A07, with no instance state.
 */
package X;

import app.livingroom.ContextScopedInjection;

public final class DYc {
    public static ContextScopedInjection A07;
}
