/*
 * Has no fields; static A00 returns a new instance on every call.
 */
package X;

public final class _29W {
    public static _29W A00() {
        return new _29W();
    }
}
