/*
 * Has no fields or state; A00 returns a new instance on each call.
 */
package X;

public final class _2RY {
    public static _2RY A00() {
        return new _2RY();
    }
}
