/*
 * Declares only a static, non-final ContextScopedInjection field, A02, shared by the whole class.
 */
package X;

import app.livingroom.ContextScopedInjection;

public final class _0ZY {
    public static ContextScopedInjection A02;
}
