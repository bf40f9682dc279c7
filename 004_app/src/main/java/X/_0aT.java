/*
 * Keeps one class-wide ContextScopedInjection reference, which is null until assigned.
 */
package X;

import app.livingroom.ContextScopedInjection;

public final class _0aT {
    public static ContextScopedInjection A00;
}
