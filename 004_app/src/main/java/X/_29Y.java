/*
 * Has no fields; static A00 returns a new instance on every call.
 */
package X;

public final class _29Y {
    public static _29Y A00() {
        return new _29Y();
    }
}
