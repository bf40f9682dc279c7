/*
 * Holds no state; static A00 returns a brand-new D0C on every call.
 */
package X;

public final class D0C {
    public static D0C A00() {
        return new D0C();
    }
}
