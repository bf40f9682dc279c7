/*
 * A00 returns a new instance on each call; the class has no fields.
 */
package X;

public final class _0tB {
    public static _0tB A00() {
        return new _0tB();
    }
}
