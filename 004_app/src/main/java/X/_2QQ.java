/*
 * Has no fields or state; A00 returns a new instance on each call.
 */
package X;

public final class _2QQ {
    public static _2QQ A00() {
        return new _2QQ();
    }
}
