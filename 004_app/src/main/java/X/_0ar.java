/*
 * Keeps one class-wide ContextScopedInjection reference, which is null until assigned.
 */
package X;

import app.livingroom.ContextScopedInjection;

public final class _0ar {
    public static ContextScopedInjection A01;
}
