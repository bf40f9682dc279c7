/*
 * Has no fields; static A00 returns a new instance on every call.
 */
package X;

public final class _29j {
    public static _29j A00() {
        return new _29j();
    }
}
