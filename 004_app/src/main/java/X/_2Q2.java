/*
 * Has no fields or state; A00 returns a new instance on each call.
 */
package X;

public final class _2Q2 {
    public static _2Q2 A00() {
        return new _2Q2();
    }
}
