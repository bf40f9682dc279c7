/*
 * Has no fields or state; A00 returns a new instance on each call.
 */
package X;

public final class _2T6 {
    public static _2T6 A00() {
        return new _2T6();
    }
}
