/*
 * Has no state; the static factory returns a new instance on every call.
 */
package X;

public final class Eib {
    public static Eib A00() {
        return new Eib();
    }
}
