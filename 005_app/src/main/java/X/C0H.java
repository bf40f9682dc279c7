/*
 * Declares only a static UserScopedInjection slot, with no instance state and the implicit
 * no-argument constructor.
 */
package X;

import app.livingroom.UserScopedInjection;

public final class C0H {
    public static UserScopedInjection A02;
}
