/*
 * Has no fields; static A00 returns a new instance on every call.
 */
package X;

public final class _29f {
    public static _29f A00() {
        return new _29f();
    }
}
