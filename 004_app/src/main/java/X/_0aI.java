/*
 * Declares only a static, non-final ContextScopedInjection field, A01, shared by the whole class.
 */
package X;

import app.livingroom.ContextScopedInjection;

public final class _0aI {
    public static ContextScopedInjection A01;
}
