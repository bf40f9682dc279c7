/*
 * Has no fields; static A00 returns a new instance on every call.
 */
package X;

public final class _2Ji {
    public static _2Ji A00() {
        return new _2Ji();
    }
}
