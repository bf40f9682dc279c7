/*
 * Has no fields; static A00 returns a new instance on every call.
 */
package X;

public final class _2Gq {
    public static _2Gq A00() {
        return new _2Gq();
    }
}
