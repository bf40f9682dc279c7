/*
 * Declares only a static, non-final ContextScopedInjection field, A00, shared by the whole class.
 */
package X;

import app.livingroom.ContextScopedInjection;

public final class _0ZN {
    public static ContextScopedInjection A00;
}
