/*
 * Keeps one String; static A04 is a class-wide, non-volatile UserScopedInjection.
 */
package X;

import app.livingroom.UserScopedInjection;

public final class Cwr {
    public static UserScopedInjection A04;

    public final String s;

    public Cwr(String s) {
        this.s = s;
    }
}
