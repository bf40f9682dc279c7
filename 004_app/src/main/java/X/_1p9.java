/*
 * Has no fields; static A00 returns a new, empty instance on each call.
 */
package X;

public final class _1p9 {
    public static _1p9 A00() {
        return new _1p9();
    }
}
