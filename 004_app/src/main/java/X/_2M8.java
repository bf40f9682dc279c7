/*
 * Has no fields or state; A00 returns a new instance on each call.
 */
package X;

public final class _2M8 {
    public static _2M8 A00() {
        return new _2M8();
    }
}
