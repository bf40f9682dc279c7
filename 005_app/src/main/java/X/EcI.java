/*
 * Holds no state; the static A00 returns a freshly constructed EcI on every call.
 */
package X;

public final class EcI {
    public static EcI A00() {
        return new EcI();
    }
}
