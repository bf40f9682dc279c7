/*
 * Has no fields or state; A00 returns a new instance on each call.
 */
package X;

public final class _2QD {
    public static _2QD A00() {
        return new _2QD();
    }
}
