/*
 * Keeps one class-wide UserScopedInjection reference, which is null until assigned.
 */
package X;

import app.livingroom.UserScopedInjection;

public final class _0p6 {
    public static UserScopedInjection A00;
}
