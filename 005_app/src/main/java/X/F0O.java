/*
 * Has no state; the static A00 returns a new instance on each call.
 */
package X;

public final class F0O {
    public static F0O A00() {
        return new F0O();
    }
}
