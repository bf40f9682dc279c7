/*
 * Holds no state; the static A00 returns a freshly constructed Edb on each call.
 */
package X;

public final class Edb {
    public static Edb A00() {
        return new Edb();
    }
}
