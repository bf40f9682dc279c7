/*
 * Has no fields; static A00 returns a new instance on every call.
 */
package X;

public final class _29U {
    public static _29U A00() {
        return new _29U();
    }
}
