/*
 * A00 returns a new instance on each call; the class has no fields.
 */
package X;

public final class _0tD {
    public static _0tD A00() {
        return new _0tD();
    }
}
