/*
 * Has no fields; static A00 returns a new instance on every call.
 */
package X;

public final class _2Kh {
    public static _2Kh A00() {
        return new _2Kh();
    }
}
