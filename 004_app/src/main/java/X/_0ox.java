/*
 * Keeps one class-wide UserScopedInjection reference, which is null until assigned.
 */
package X;

import app.livingroom.UserScopedInjection;

public final class _0ox {
    public static UserScopedInjection A01;
}
