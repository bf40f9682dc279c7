/*
 * Subclass of FyR whose static A00 returns a new instance on each call.
 */
package X;

public final class Fza extends FyR {
    public static Fza A00() {
        return new Fza();
    }
}
