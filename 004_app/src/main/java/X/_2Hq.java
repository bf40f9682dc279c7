/*
 * Has no fields; static A00 returns a new instance on every call.
 */
package X;

public final class _2Hq {
    public static _2Hq A00() {
        return new _2Hq();
    }
}
